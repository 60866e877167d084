/*
 * Robolectric tests of sound playback. serveSlowly makes the test server answer a sound path
 * slowly, so the player is still streaming while the checks run, and it records each request path
 * in requests. The first test uses the details screen's play button: it checks the icon, the
 * foreground notification, the seek bar times and pausing, then ends playback through the
 * notification's remove button. The second test calls playSoundItem directly to check a blank
 * link, toggling the same item, and replacing it with another. testEnded is released after each
 * test so any response still being written can finish.
 */
package com.torrador.fatawaothaimeen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldeza.SoundModel;
import com.raldeza.SoundService;
import com.raldeza.SoundView;
import com.torrador.fatawaothaimeen.utils.MyConstants;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The details screen's play button streams the fatwa's mp3 through SoundService (ExoPlayer). */
public class AudioJobTest extends SoundJobTestBase {
    /**
     * serveSlowly's loop waits on this latch; once it is released, each response stops trickling
     * and writes the rest at once.
     */
    private final CountDownLatch testEnded = new CountDownLatch(1);

    @After
    public void endSlowStreams() {
        testEnded.countDown();
    }

    /**
     * A slow network: the first 100 kB (about 6 s of sound) at once, then 1 kB each half second
     * until the test ends. Robolectric's audio output takes samples at once, so a whole file
     * would play out in a moment.
     */
    private void serveSlowly(String path) {
        server.createContext(path, exchange -> {
            requests.add(path);
            // The length sent is the whole file, so the player knows the full size even though the
            // bytes arrive slowly.
            exchange.sendResponseHeaders(200, SOUND.length);
            try (OutputStream out = exchange.getResponseBody()) {
                int sent = 100_000;
                out.write(SOUND, 0, sent);
                out.flush();
                // The loop ends when the latch is released, because await then returns true, or
                // when 1000 bytes or fewer are left. For example, with 100,500 bytes, 100,000 <
                // 99,500 is false, so the loop is skipped.
                while (!testEnded.await(500, TimeUnit.MILLISECONDS) && sent < SOUND.length - 1000) {
                    out.write(SOUND, sent, 1000);
                    out.flush();
                    sent += 1000;
                }
                // Writes what is left, so the body reaches the length stated in the header.
                out.write(SOUND, sent, SOUND.length - sent);
            } catch (IOException | InterruptedException ignored) {
                // The player closed the stream.
            }
        });
    }

    static int icon(ImageView v) {
        // Robolectric's drawable shadow keeps the resource id the drawable came from, so icons are
        // compared as R.drawable ids.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /** The notification as the user sees it: its layout applied. */
    private View shownNotification() {
        for (Notification n : notifications()) {
            // apply inflates the RemoteViews into real views under a FrameLayout; the first
            // notification that has a custom content view is used.
            if (n.contentView != null) return n.contentView.apply(app, new FrameLayout(app));
        }
        throw new AssertionError("no player notification");
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void playStreamsTheFatwaThenPausesAndTheNotificationRemovesIt() {
        serveSlowly(PATH);
        SoundView sound = openDetails().getSoundView();
        assertEquals(R.drawable.play, icon(sound.getIvPlayPause()));

        tap(sound.getIvPlayPause());
        SoundService service = activity.getPlayerService();
        assertTrue(activity.isPlayerRunning());
        assertFalse(activity.getSoundModel().isLocal());
        assertEquals(R.drawable.pause, icon(sound.getIvPlayPause()));
        Notification foreground = shadowOf(service).getLastForegroundNotification();
        // While playing, the foreground notification carries the ongoing flag.
        assertTrue((foreground.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(TITLE, ((TextView) shownNotification().findViewById(R.id.txtv_played_item_name)).getText().toString());

        // Waits for at least 1000 ms of playback. A max of 30,000 ms and "00:30" both mean a
        // 30-second file.
        waitFor("the times of the stream", () -> sound.getSeekBarTime().getProgress() >= 1000);
        assertEquals(30_000, sound.getSeekBarTime().getMax());
        assertEquals("00:30", sound.getTvFullTime().getText().toString());
        assertNotEquals("00:00", sound.getTvCurrentTime().getText().toString());
        // Exactly one request, so streaming fetched the file once.
        assertEquals(Arrays.asList(PATH), requests);

        tap(sound.getIvPlayPause());
        assertFalse(activity.isPlayerRunning());
        // After pausing, the player is still set up but not running.
        assertTrue(activity.isPlayerInitiated());
        assertEquals(R.drawable.play, icon(sound.getIvPlayPause()));

        shownNotification().findViewById(R.id.imgvRemove_notify).performClick();
        // After the remove click, playback is fully torn down: the player is no longer set up,
        // foreground has stopped, no notifications are left, and the seek bar and full time are
        // reset.
        deliverServiceStarts();
        assertFalse(activity.isPlayerInitiated());
        assertTrue(shadowOf(service).isForegroundStopped());
        assertTrue(notifications().isEmpty());
        assertEquals(0, sound.getSeekBarTime().getProgress());
        assertEquals("", sound.getTvFullTime().getText().toString());
    }

    @Test
    public void playSoundItemTogglesTheSameItemReplacesAnotherAndRefusesABlankLink() {
        serveSlowly("/f201.mp3");
        serveSlowly("/f202.mp3");
        launchApp();
        deliverServiceStarts();
        SoundModel first = new SoundModel(201, "first", MyConstants.SoundBaseUrl + "f201.mp3");
        SoundModel second = new SoundModel(202, "second", MyConstants.SoundBaseUrl + "f202.mp3");

        // A blank link only shows the no-sound toast and starts no service.
        activity.playSoundItem(new SoundModel(212, "no sound", ""), true);
        idle();
        assertEquals(app.getString(R.string.fatwa_no_sound), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).peekNextStartedService());

        activity.playSoundItem(first, true);     // new item: plays
        deliverServiceStarts();
        assertTrue(activity.isPlayerRunning());
        waitFor("the first item's stream", () -> requests.contains("/f201.mp3"));
        // With toggling off, asking for the item already loaded starts no service.
        activity.playSoundItem(first, false);    // same item, no toggle asked: nothing
        assertNull(shadowOf(app).peekNextStartedService());
        activity.playSoundItem(first, true);     // same item: pauses, then resumes
        deliverServiceStarts();
        assertFalse(activity.isPlayerRunning());
        activity.playSoundItem(first, true);
        deliverServiceStarts();
        assertTrue(activity.isPlayerRunning());

        // Another item replaces the first; requests then lists each path once, in the order
        // played.
        activity.playSoundItem(second, true);    // another item: replaces the first (one stream each)
        deliverServiceStarts();
        assertTrue(activity.isPlayerRunning());
        assertEquals(202, activity.getSoundModel().getMediaId());
        assertEquals("second", activity.getSoundModel().getTitle());
        waitFor("the second item's stream", () -> requests.equals(Arrays.asList("/f201.mp3", "/f202.mp3")));
    }
}
