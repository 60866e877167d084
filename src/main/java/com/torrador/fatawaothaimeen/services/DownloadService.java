/*
 * Takes download requests as service starts. downloadFile wraps a request in a DownloadModel
 * parcel and starts the service. onStartCommand adds the url to the shared downloadingUrls set and
 * queues a job on a single-thread executor, and download streams the response body to disk.
 * Progress and the final status are posted as DownloadEvents keyed by url, while a progress
 * notification follows the bytes. The url leaves downloadingUrls in download's finally block,
 * which lets the same url be requested again.
 */
package com.torrador.fatawaothaimeen.services;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.Download.IDownload;
import com.Download.IDownloadService;
import com.Download.ModelDownload.Entity.DownloadModel;
import com.torrador.fatawaothaimeen.R;
import com.zenvitor.utilities.NotificationUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

/**
 * Downloads queued files one at a time on a background thread. Each file is written under a
 * ".part" name and renamed when complete, so a partial file is never taken as downloaded.
 */
public class DownloadService extends IDownloadService {
    /**
     * Intent extra under which downloadFile stores the DownloadModel and onStartCommand reads it
     * back.
     */
    private static final String DOWNLOAD_MODEL_KEY = "DOWNLOAD_MODEL_KEY";
    /**
     * Shared by all downloads; only one runs at a time, so one notification is enough, and it is
     * cancelled as each download ends.
     */
    private static final int DOWNLOAD_NOTIFICATION_ID = 1002;

    /**
     * One thread runs jobs in start order, so downloads never overlap and the stopSelf calls come
     * in start-id order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private NotificationUtils mNotificationUtils;

    public static void downloadFile(Context context, String url, String folder, String fileName, String title) {
        DownloadModel downloadModel = new DownloadModel(url, folder, fileName, null, title);
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra(DOWNLOAD_MODEL_KEY, downloadModel);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationUtils = new NotificationUtils(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service: a null binder means clients cannot bind to it.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // A null intent gives no model, and its job then only calls stopSelf.
        final DownloadModel downloadModel = intent == null ? null : intent.getParcelableExtra(DOWNLOAD_MODEL_KEY);
        // A url already in the queue is not queued twice.
        final boolean added = downloadModel != null && downloadingUrls.add(downloadModel.getUrl());
        // ADDED is posted at once on the main thread; progress follows later from the worker.
        if (added)
            postStatus(downloadModel.getUrl(), STATUS_DOWNLOAD_ADDED);

        // Every start queues a job, even a duplicate or empty one, so each start id gets its
        // stopSelf. stopSelf(startId) stops the service only when no later start has arrived.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (added)
                    download(downloadModel);
                // Stops only when no later start is pending.
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    private void download(DownloadModel downloadModel) {
        String url = downloadModel.getUrl();
        // Final path from the model's folder and name; bytes go to that path plus ".part" until
        // the download is complete.
        File file = new File(downloadModel.getDest_dir_path(), downloadModel.getFile_name());
        File partFile = new File(file.getPath() + ".part");
        HttpURLConnection connection = null;
        boolean completed = false;
        try {
            // Creates any missing folders; if they cannot be made, opening the part file below
            // throws and the download ends as an error.
            file.getParentFile().mkdirs();
            connection = (HttpURLConnection) new URL(url).openConnection();
            // getResponseCode also sends the request; codes of 400 and up end the download as an
            // error before any file is opened.
            if (connection.getResponseCode() >= 400)
                throw new IOException("HTTP " + connection.getResponseCode());

            // -1 when the length is unknown or exceeds int; progress then stays 0 and the bar is
            // indeterminate.
            int total = connection.getContentLength();
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(partFile)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastProgress = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    // done is a long, so done * 100 cannot overflow on large files; 4096000 of
                    // 8192000 bytes gives 50.
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    // 100 is left to the completed status, sent once the file has its name.
                    if (progress != lastProgress && progress < 100) {
                        lastProgress = progress;
                        showProgress(downloadModel, progress, total <= 0);
                        postStatus(url, String.valueOf(progress));
                    }
                }
            }
            // renameTo returns false on failure, which leaves completed false, so the part file is
            // deleted and ERROR is posted.
            completed = partFile.renameTo(file);
        } catch (IOException e) {
            // Posted as an error below, with the partial file removed.
        } finally {
            // Runs whether the download succeeds or fails: it disconnects, deletes an incomplete
            // part file, clears the notification and frees the url for a new request.
            if (connection != null)
                connection.disconnect();
            if (!completed)
                partFile.delete();
            mNotificationUtils.getManager().cancel(DOWNLOAD_NOTIFICATION_ID);
            // Removed before the final status is posted, so a listener reacting to COMPLETED or
            // ERROR already sees isInDownloading as false.
            downloadingUrls.remove(url);
        }
        postStatus(url, completed ? STATUS_DOWNLOAD_COMPLETED : STATUS_DOWNLOAD_ERROR);
    }

    private void showProgress(DownloadModel downloadModel, int progress, boolean indeterminate) {
        // Rebuilt at each progress step. setOnlyAlertOnce keeps the updates after the first one
        // silent, and setOngoing stops the user from swiping the notification away.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), NotificationUtils.ANDROID_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(downloadModel.getNotification_message())
                .setProgress(100, progress, indeterminate)
                .setOnlyAlertOnce(true)
                .setOngoing(true);
        // The same id each time, so the notification updates in place.
        mNotificationUtils.getManager().notify(DOWNLOAD_NOTIFICATION_ID, mBuilder.build());
    }

    /**
     * EventBus delivers on the posting thread unless a subscriber asks for another mode; progress
     * and final statuses come from the worker thread.
     */
    private void postStatus(String url, String status) {
        EventBus.getDefault().post(new IDownload.DownloadEvent(url, status));
    }

    @Override
    public void onDestroy() {
        // Jobs already queued still run, but no new ones are accepted.
        executor.shutdown();
        super.onDestroy();
    }
}
