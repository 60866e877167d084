/*
 * Sets four download widgets to one of three states from a Node's download status: default
 * (download icon shown), in progress (progress ring shown) or complete (delete icon shown). An
 * empty status means the item has no live status, so the state is worked out from the local sound
 * file through IDownloadService. Any other status is matched against the service's status strings
 * or read as a percentage. checkIfLocal answers separately whether a SoundModel's file can be
 * played from disk.
 */
package com.torrador.fatawaothaimeen.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.Download.IDownload;
import com.Download.IDownloadService;
import com.torrador.fatawaothaimeen.model.Entity.Static.Othaimen.Node;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.raldeza.SoundModel;

import java.io.File;

public class DownloadUtil {
    public static void showDownloadStatus(Context context,Node itemInfo, ImageView imgvDownload, LinearLayout lnrDownloadProgress, DonutProgress imgvProgressDownload, ImageView imgvDelete) {

        // An empty status means no progress has been reported for this item, so disk and service
        // state decide.
        if (itemInfo.getDownloadStatus().isEmpty()) {
            // check download files path for file if downloaded

            // Complete
            // Default
            // In Progress

            String strStatus = getMediaDownloadStatus(context,itemInfo);

            // Of the states on disk, only completed and queued change the view; any other result
            // shows the default state.
            if (strStatus.equals(IDownloadService.STATUS_DOWNLOAD_COMPLETED)) {

                showCompleteDownload(imgvDownload, lnrDownloadProgress, imgvProgressDownload, imgvDelete);

            } else if (strStatus.equals(IDownloadService.STATUS_DOWNLOAD_QUEUED)) {

                showProgressDownload(imgvDownload, lnrDownloadProgress, imgvProgressDownload, imgvDelete, true);

            } else {
                showDefaultDownload(imgvDownload, lnrDownloadProgress, imgvProgressDownload, imgvDelete);
            }

        } else {

            // Added and queued show the ring reset to 0; removed, not downloaded, cancelled, error
            // and unknown strings all fall back to the default state.
            if (itemInfo.getDownloadStatus().equals(IDownloadService.STATUS_DOWNLOAD_ADDED)) {

                showProgressDownload(imgvDownload, lnrDownloadProgress, imgvProgressDownload, imgvDelete, true);

            } else if (itemInfo.getDownloadStatus().equals(IDownloadService.STATUS_DOWNLOAD_REMOVED)) {

                showDefaultDownload(imgvDownload, lnrDownloadProgress, imgvProgressDownload, imgvDelete);

            } else if (itemInfo.getDownloadStatus().equals(IDownload.STATUS_NOT_DOWNLOADED)) {

                showDefaultDownload(imgvDownload, lnrDownloadProgress, imgvProgressDownload, imgvDelete);
            } else if (IDownload.isNumber(itemInfo.getDownloadStatus())) {

                // Example: "37" shows the ring at 37, while "100" or more counts as complete.
                if (Integer.valueOf(itemInfo.getDownloadStatus()) < 100) {
                    // Passing false keeps the ring from being reset to 0 just before the real
                    // percentage is set below.
                    showProgressDownload(imgvDownload, lnrDownloadProgress, imgvProgressDownload, imgvDelete, false);

                    imgvProgressDownload.setProgress(Integer.valueOf(itemInfo.getDownloadStatus()));
                } else {
                    showCompleteDownload(imgvDownload, lnrDownloadProgress, imgvProgressDownload, imgvDelete);
                }

            } else if (itemInfo.getDownloadStatus().equals(IDownloadService.STATUS_DOWNLOAD_COMPLETED)) {
                showCompleteDownload(imgvDownload,lnrDownloadProgress,imgvProgressDownload,imgvDelete);
            } else if (itemInfo.getDownloadStatus().equals(IDownloadService.STATUS_DOWNLOAD_CANCELLED)) {
                showDefaultDownload(imgvDownload, lnrDownloadProgress, imgvProgressDownload, imgvDelete);

            } else if (itemInfo.getDownloadStatus().equals(IDownloadService.STATUS_DOWNLOAD_ERROR)) {
                showDefaultDownload(imgvDownload, lnrDownloadProgress, imgvProgressDownload, imgvDelete);

            } else if (itemInfo.getDownloadStatus().equals(IDownloadService.STATUS_DOWNLOAD_QUEUED)) {
                showProgressDownload(imgvDownload, lnrDownloadProgress, imgvProgressDownload, imgvDelete, true);
            } else {
                showDefaultDownload(imgvDownload,lnrDownloadProgress,imgvProgressDownload,imgvDelete);
            }


        }
    }

    /**
     * Public so callers can reset a row directly; it also sets the ring back to 0.
     */
    public static void showDefaultDownload(ImageView imgvDownload, LinearLayout lnrDownloadProgress, DonutProgress imgvProgressDownload, ImageView imgvDelete) {

        lnrDownloadProgress.setVisibility(View.GONE);
        imgvProgressDownload.setProgress(0);
        imgvDelete.setVisibility(View.GONE);
        imgvDownload.setVisibility(View.VISIBLE);
    }

    /**
     * isDownloaded true resets the ring to 0 for states that have no percentage yet; false leaves
     * it for the caller to set.
     */
    private static void showProgressDownload(ImageView imgvDownload, LinearLayout lnrDownloadProgress, DonutProgress imgvProgressDownload, ImageView imgvDelete, boolean isDownloaded) {

        imgvDownload.setVisibility(View.GONE);
        imgvDelete.setVisibility(View.GONE);

        lnrDownloadProgress.setVisibility(View.VISIBLE);


        if (isDownloaded) {
            imgvProgressDownload.setProgress(0);
        }
    }

    private static void showCompleteDownload(ImageView imgvDownload, LinearLayout lnrDownloadProgress, DonutProgress imgvProgressDownload, ImageView imgvDelete) {
        imgvDownload.setVisibility(View.GONE);
        lnrDownloadProgress.setVisibility(View.GONE);
        imgvProgressDownload.setProgress(0);
        imgvDelete.setVisibility(View.VISIBLE);
    }


    private static String getMediaDownloadStatus(Context context, Node fatawa) {
        // The file path is built from the node's title and id, the same way checkIfLocal builds it
        // from a SoundModel.
        File file = new File(MyUtil.getSoundFilePath(context, fatawa.getTitle(), fatawa.getNid()));

        return IDownloadService.checkDownloadLocalStatus(context, file, fatawa.getSoundLink());

    }

    /**
     * True only when the link is not being downloaded and the file exists with a non-zero length.
     * For example, an empty file gives false.
     */
    public static boolean checkIfLocal(Context context, SoundModel soundModel) {
        boolean bFile = false;
        File file;

        file = new File(MyUtil.getSoundFilePath(context, soundModel.getTitle(), soundModel.getMediaId()));


        // A running download wins even when a partial file is already on disk.
        if (IDownloadService.isInDownloading(context, soundModel.getLink())) {
            bFile = false;
        } else if (file.exists() && file.length() != 0) {
            bFile = true;
        }

        return bFile;
    }
}
