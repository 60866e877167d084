/*
 * Exercises the download icon of a fatwa's sound view. Served bytes are saved to the sound file
 * path, played from that file and then deleted. A 404 ends in the error status, and a lost
 * connection shows a toast. The local server maps (served, requests, server), the node constants
 * and openDetails are inherited. icons turns the three views' visibility into one string, so each
 * state is checked as "download", "progress" or "delete".
 */
package com.torrador.fatawaothaimeen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.Download.IDownload;
import com.Download.IDownloadService;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.raldeza.SoundView;
import com.torrador.fatawaothaimeen.model.Entity.Static.Othaimen.Node;
import com.torrador.fatawaothaimeen.services.DownloadService;
import com.torrador.fatawaothaimeen.ui.FatawaViewPager.FatwaDetailsFragment;
import com.torrador.fatawaothaimeen.utils.DownloadUtil;
import com.torrador.fatawaothaimeen.utils.MyUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The details screen's download icon fetches the fatwa's mp3 through DownloadService; delete removes it. */
public class DownloadJobTest extends SoundJobTestBase {

    /** Which of the download icon, progress ring and delete icon show. */
    static String icons(View download, View progress, View delete) {
        // Each visible view adds its word and a trailing space, which the caller trims: with only
        // progress visible the result is "progress " and then "progress".
        return (download.getVisibility() == View.VISIBLE ? "download " : "")
                + (progress.getVisibility() == View.VISIBLE ? "progress " : "")
                + (delete.getVisibility() == View.VISIBLE ? "delete" : "");
    }

    static String icons(SoundView s) {
        return icons(s.getIvDownload(), s.getLnrDownloadProgress(), s.getIvDelete()).trim();
    }

    @Test
    public void downloadFetchesTheMp3ThatThenPlaysLocallyAndDeleteRemovesIt() throws Exception {
        // One second: once the stream ends the player may still play out up to its length in clock time.
        byte[] mp3 = wav(1);
        served.put(PATH, mp3);
        SoundView sound = openDetails().getSoundView();
        File file = new File(MyUtil.getSoundFilePath(app, TITLE, NID));
        assertEquals("download", icons(sound));

        tap(sound.getIvDownload());
        assertEquals("progress", icons(sound));
        // Progress shows right after the tap, and the delete icon appears only once the file is
        // complete, whose bytes must then equal the served ones.
        waitFor("the download", () -> icons(sound).equals("delete"));
        assertArrayEquals(mp3, Files.readAllBytes(file.toPath()));

        // With nothing served any more, the single recorded request proves that playback read the
        // local file.
        served.clear();
        tap(sound.getIvPlayPause());
        assertTrue(activity.getSoundModel().isLocal());
        assertTrue(activity.isPlayerRunning());
        waitFor("the local file played to its end", () -> !activity.isPlayerInitiated());
        assertEquals(1, requests.size());

        tap(sound.getIvDelete());
        assertFalse(file.exists());
        assertEquals("download", icons(sound));
    }

    @Test
    public void a404EndsInErrorAndNoConnectionShowsTheToast() {
        FatwaDetailsFragment details = openDetails();   // nothing served: the server answers 404
        SoundView sound = details.getSoundView();
        tap(sound.getIvDownload());
        waitFor("the download error", () -> IDownloadService.STATUS_DOWNLOAD_ERROR.equals(details.getFrgVM().getFatwa().getDownloadStatus()));
        assertEquals("download", icons(sound));
        assertFalse(new File(MyUtil.getSoundFilePath(app, TITLE, NID)).exists());

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Fakes a disconnected Wi-Fi network. The download and play taps must then both stop at
        // the no-connection toast, leaving the icons and the player unchanged.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        tap(sound.getIvDownload());
        assertEquals(app.getString(R.string.noInternetConnection), ShadowToast.getTextOfLatestToast());
        assertEquals("download", icons(sound));
        // The reset makes sure the toast checked next comes from the play tap and not the earlier
        // download tap.
        ShadowToast.reset();
        tap(sound.getIvPlayPause());
        assertEquals(app.getString(R.string.noInternetConnection), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isPlayerInitiated());
    }

    @Test
    public void showDownloadStatusFollowsTheEventStatusElseTheQueueAndTheFile() throws Exception {
        ImageView download = new ImageView(app), delete = new ImageView(app);
        LinearLayout progress = new LinearLayout(app);
        DonutProgress ring = new DonutProgress(app);
        Node node = new Node();
        node.setNid(NID);
        node.setTitle(TITLE);
        node.setFile_name("f201");

        // Each case gives the node status, the expected icons and the expected ring progress. The
        // ring is set to 7 before every call, so each case must set it itself: "42" gives progress
        // with 42, while "100" counts as done and gives delete with 0.
        String[][] cases = {
                {IDownloadService.STATUS_DOWNLOAD_ADDED, "progress", "0"},
                {"42", "progress", "42"},
                {"100", "delete", "0"},
                {IDownloadService.STATUS_DOWNLOAD_COMPLETED, "delete", "0"},
                {IDownloadService.STATUS_DOWNLOAD_QUEUED, "progress", "0"},
                {IDownloadService.STATUS_DOWNLOAD_ERROR, "download", "0"},
                {IDownloadService.STATUS_DOWNLOAD_CANCELLED, "download", "0"},
                {IDownloadService.STATUS_DOWNLOAD_REMOVED, "download", "0"},
                {IDownload.STATUS_NOT_DOWNLOADED, "download", "0"},
                {"unknown", "download", "0"},
        };
        for (String[] c : cases) {
            node.setDownloadStatus(c[0]);
            ring.setProgress(7);
            DownloadUtil.showDownloadStatus(app, node, download, progress, ring, delete);
            assertEquals(c[0], c[1], icons(download, progress, delete).trim());
            assertEquals(c[0], Integer.parseInt(c[2]), ring.getProgress());
        }

        // No event status: the download queue, then the file on disk decide.
        node.setDownloadStatus("");
        // With an empty status, nothing queued and no file on disk, the download icon shows.
        DownloadUtil.showDownloadStatus(app, node, download, progress, ring, delete);
        assertEquals("download", icons(download, progress, delete).trim());

        CountDownLatch release = new CountDownLatch(1);
        // The handler sends 1000 bytes and then blocks on the latch, which keeps the download
        // running while the status is read; countDown releases the rest.
        server.createContext(PATH, exchange -> {
            exchange.sendResponseHeaders(200, SOUND.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(SOUND, 0, 1000);
                release.await(30, TimeUnit.SECONDS);
                out.write(SOUND, 1000, SOUND.length - 1000);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        String folder = MyUtil.getAppExternalFolderPath(app);
        DownloadService.downloadFile(app, node.getSoundLink(), folder,
                new File(MyUtil.getSoundFilePath(app, TITLE, NID)).getName(), TITLE);
        // Called after downloadFile so the service start is delivered before the status is read.
        deliverServiceStarts();
        DownloadUtil.showDownloadStatus(app, node, download, progress, ring, delete);
        assertEquals("progress", icons(download, progress, delete).trim());

        release.countDown();
        // Once the link is no longer being downloaded, the finished file on disk decides, which
        // gives the delete icon.
        waitFor("the download", () -> !IDownloadService.isInDownloading(app, node.getSoundLink()));
        DownloadUtil.showDownloadStatus(app, node, download, progress, ring, delete);
        assertEquals("delete", icons(download, progress, delete).trim());
    }
}
