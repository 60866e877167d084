/*
 * Runs audio playback as a started service driven by action intents. onStartCommand reads the
 * action, refreshes the notification, then starts, pauses, resumes, seeks or tears down the single
 * ExoPlayer held in exoPlayer. The subclass fills mediaSource in setMediaSource, which startPlayer
 * calls just before giving the source to the player. The subclass also builds the notification,
 * whose buttons come from prepare_notification_intents. A null exoPlayer is the shared sign that
 * no playback exists, and the seek, UI and status methods check it. prepare_ui keeps one screen's
 * seek bar and time labels in step through a main-thread handler.
 */
package com.seltalor.services;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.seltalor.models.PlayerEvent;
import com.torrador.fatawaothaimeen.R;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the sound player service: owns the player and answers the play/pause, remove, forward
 * and backward actions. The subclass supplies the media source and the notification.
 */
public abstract class ISoundService extends Service {
    /**
     * Event types carried by PlayerEvent on EventBus; remove_player posts EVENT_STOP_PLAYER.
     */
    public static final String EVENT_PLAY_PAUSE = "EVENT_PLAY_PAUSE";
    public static final String EVENT_STOP_PLAYER = "EVENT_STOP_PLAYER";

    /**
     * Static, so it applies to every instance and can be set before the service exists; when
     * false, onStartCommand skips setNotification.
     */
    public static boolean showSoundNotification = true;

    /**
     * Jump of the forward and backward actions: 10000 ms, ten seconds each way.
     */
    private static final long SEEK_STEP_MS = 10000;
    private static final int TITLE_MAX_LENGTH = 30;

    /**
     * Null until the first play/pause action builds it, and null again after remove_player; every
     * method in this class that uses it checks for null first.
     */
    protected ExoPlayer exoPlayer;
    /**
     * Set by the subclass in setMediaSource; startPlayer reads it right after that call.
     */
    protected MediaSource mediaSource;
    protected float rate = 1f;

    protected RemoteViews mRemoteViews;
    /**
     * Filled by prepare_notification_intents; each one restarts this service with one action when
     * its button is tapped.
     */
    protected PendingIntent play_pause_pendingIntent;
    protected PendingIntent forward_pendingIntent;
    protected PendingIntent backward_pendingIntent;
    protected PendingIntent remove_pendingIntent;
    protected int player_notification_id = 1001;

    /**
     * Tied to the main looper, so prepare_ui's updates touch the views on the UI thread whichever
     * thread calls prepare_ui.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * Called on every start that carries an action while showSoundNotification is true, before the
     * action is handled.
     */
    protected abstract void setNotification();

    /**
     * Must assign mediaSource; startPlayer hands it to the player immediately after.
     */
    public abstract void setMediaSource();

    public abstract void prepare_player_notification();

    public abstract void prepare_remote_view();

    public abstract void prepare_remote_view_set_title();

    public abstract void build_true_ongoing_notif();

    public abstract void build_false_ongoing_notif();

    public abstract void pauseSound();

    public abstract void resumeSound();

    /**
     * Called from the player listener once playback reaches the end of the source.
     */
    public abstract void soundComplete();

    /**
     * Called after playback starts or resumes through the play/pause action, never after a pause.
     */
    public abstract void sendBroadcastPlayerPlayPause();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or one without an action, is ignored and does not touch the player or the
        // notification.
        String action = intent == null ? null : intent.getAction();
        if (action == null)
            return START_NOT_STICKY;

        // Every start enters the foreground at once, as a foreground start requires.
        if (showSoundNotification)
            setNotification();

        // Play/pause toggles on the player's playWhenReady flag. With no player yet it builds one,
        // a player set to play is paused, and a paused one resumes.
        if (action.equals(getString(R.string.sound_player_ACTION_PLAY_PAUSE))) {
            if (exoPlayer == null) {
                startPlayer();
            } else if (exoPlayer.getPlayWhenReady()) {
                pauseSound();
            } else {
                resumeSound();
                sendBroadcastPlayerPlayPause();
            }
        } else if (action.equals(getString(R.string.sound_player_ACTION_REMOVE))) {
            remove_player();
        } else if (action.equals(getString(R.string.sound_player_ACTION_FORWARD))) {
            // Forward and backward go through seekBy, which clamps the target and does nothing
            // when no player exists.
            seekBy(SEEK_STEP_MS);
        } else if (action.equals(getString(R.string.sound_player_ACTION_BACKWARD))) {
            seekBy(-SEEK_STEP_MS);
        }
        // Not sticky: if the system kills the service, it is not recreated until a new action
        // arrives.
        return START_NOT_STICKY;
    }

    /**
     * Builds the player, registers the end-of-playback listener, loads the subclass's source and
     * starts playing. setMediaSource must come before exoPlayer.setMediaSource, because
     * mediaSource is read right after it.
     */
    private void startPlayer() {
        exoPlayer = new ExoPlayer.Builder(this).build();
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if (playbackState == Player.STATE_ENDED)
                    soundComplete();
            }
        });
        setMediaSource();
        exoPlayer.setMediaSource(mediaSource);
        exoPlayer.prepare();
        resumeSound();
        sendBroadcastPlayerPlayPause();
    }

    /**
     * Clamps the target to the start and, once the length is known, to the end. Example: at 5000
     * ms, backward gives max(0, -5000) = 0; at 175000 of 180000, forward gives min(185000, 180000)
     * = 180000.
     */
    private void seekBy(long deltaMs) {
        if (exoPlayer == null)
            return;
        long position = Math.max(0, exoPlayer.getCurrentPosition() + deltaMs);
        // getDuration returns C.TIME_UNSET until the length is known, so then only the lower bound
        // applies.
        long duration = exoPlayer.getDuration();
        if (duration != C.TIME_UNSET)
            position = Math.min(position, duration);
        exoPlayer.seekTo(position);
    }

    /**
     * Each button gets its own request code and action, so the system keeps four separate pending
     * intents instead of reusing one.
     */
    public void prepare_notification_intents() {
        play_pause_pendingIntent = getActionPendingIntent(1, R.string.sound_player_ACTION_PLAY_PAUSE);
        forward_pendingIntent = getActionPendingIntent(2, R.string.sound_player_ACTION_FORWARD);
        backward_pendingIntent = getActionPendingIntent(3, R.string.sound_player_ACTION_BACKWARD);
        remove_pendingIntent = getActionPendingIntent(4, R.string.sound_player_ACTION_REMOVE);
    }

    private PendingIntent getActionPendingIntent(int requestCode, int actionResId) {
        // getClass() names the concrete subclass, so a tap delivers this action to the running
        // service's onStartCommand.
        Intent intent = new Intent(this, getClass()).setAction(getString(actionResId));
        return PendingIntent.getService(this, requestCode, intent, 0);
    }

    /**
     * Releases the player, leaves the foreground (removing the notification) and tells listeners
     * the player stopped.
     */
    public void remove_player() {
        // Clearing the field after release makes the next play/pause build a new player, and makes
        // seeks, UI updates and status checks treat playback as gone.
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
        stopForeground(true);
        EventBus.getDefault().post(new PlayerEvent(EVENT_STOP_PLAYER, null));
    }

    public boolean isPlayerInitiated() {
        return exoPlayer != null;
    }

    /**
     * True while the player is set to play, including while it buffers or after it ended with the
     * flag still set.
     */
    public boolean isPlayerRunning() {
        return exoPlayer != null && exoPlayer.getPlayWhenReady();
    }

    /**
     * Drives the given views from the player every half second while the player exists; a later
     * call moves the updates to its views. Dragging the seek bar seeks the player.
     */
    public void prepare_ui(final SeekBar seekBar, final TextView tvCurrentTime, final TextView tvFullTime) {
        // Seeks only on changes made by the user; the updater below sets progress with fromUser
        // false, so its own updates never seek back.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && exoPlayer != null)
                    exoPlayer.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Drops any earlier updater loop, so only the latest call's views are driven and two loops
        // never run at once.
        uiHandler.removeCallbacksAndMessages(null);
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // Once the player is gone the loop ends by not posting itself again; a later
                // prepare_ui starts a new one.
                if (exoPlayer == null)
                    return;
                long duration = exoPlayer.getDuration();
                // Seek bar units are milliseconds, with max as the duration and progress as the
                // position; a 3-minute file gives max 180000.
                if (duration != C.TIME_UNSET) {
                    seekBar.setMax((int) duration);
                    tvFullTime.setText(formatTime(duration));
                }
                long position = exoPlayer.getCurrentPosition();
                seekBar.setProgress((int) position);
                tvCurrentTime.setText(formatTime(position));
                // Reposts itself every 500 ms while the player exists.
                uiHandler.postDelayed(this, 500);
            }
        });
    }

    /**
     * Minutes do not wrap at the hour: 3725000 ms is 3725 s, shown as 62:05. Locale.ENGLISH keeps
     * Western digits whatever the device locale.
     */
    private static String formatTime(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Builds a single-file, non-adaptive source; DefaultDataSource reads file, content and http
     * uris alike.
     */
    public MediaSource getMediaSourceFromFileUri(Uri uri) {
        return new ProgressiveMediaSource.Factory(new DefaultDataSource.Factory(this))
                .createMediaSource(MediaItem.fromUri(uri));
    }

    /**
     * Cuts a title longer than TITLE_MAX_LENGTH characters to that length and appends "...", so
     * it fits the notification.
     */
    public String make_txt_small(String txt) {
        // Example: a 40-character title becomes its first 30 characters plus "...", 33 in all; a
        // title of 30 or fewer is returned unchanged.
        if (txt.length() <= TITLE_MAX_LENGTH)
            return txt;
        return txt.substring(0, TITLE_MAX_LENGTH) + "...";
    }
}
