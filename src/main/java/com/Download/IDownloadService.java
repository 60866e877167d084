package com.Download;

import android.app.Service;
import android.content.Context;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Base of the download service: its statuses and the queue of urls being downloaded or waiting.
 */
public abstract class IDownloadService extends Service {
    public static final String STATUS_DOWNLOAD_ADDED = "STATUS_DOWNLOAD_ADDED";
    public static final String STATUS_DOWNLOAD_REMOVED = "STATUS_DOWNLOAD_REMOVED";
    public static final String STATUS_DOWNLOAD_COMPLETED = "STATUS_DOWNLOAD_COMPLETED";
    public static final String STATUS_DOWNLOAD_CANCELLED = "STATUS_DOWNLOAD_CANCELLED";
    public static final String STATUS_DOWNLOAD_ERROR = "STATUS_DOWNLOAD_ERROR";
    public static final String STATUS_DOWNLOAD_QUEUED = "STATUS_DOWNLOAD_QUEUED";

    /**
     * An url stays here from the moment it is queued until its download ends.
     */
    protected static final Set<String> downloadingUrls = Collections.synchronizedSet(new HashSet<String>());

    public static boolean isInDownloading(Context context, String url) {
        return downloadingUrls.contains(url);
    }

    /**
     * Queued while the url is in the queue, completed when the file is there, else not downloaded.
     */
    public static String checkDownloadLocalStatus(Context context, File file, String url) {
        if (isInDownloading(context, url))
            return STATUS_DOWNLOAD_QUEUED;
        if (file.exists() && file.length() != 0)
            return STATUS_DOWNLOAD_COMPLETED;
        return IDownload.STATUS_NOT_DOWNLOADED;
    }

    public static String getDownloadEventStatus(Context context, IDownload.DownloadEvent event) {
        return event.getStatus();
    }
}
