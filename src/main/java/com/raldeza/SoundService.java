/*
 * Plays the item described by soundModel through the exoPlayer inherited from ISoundService,
 * reading a local file or an HTTP stream. It keeps a notification with custom RemoteViews in step
 * with the play or pause state and posts play/pause events on EventBus. Clients bind and get this
 * instance through PlayerLocalBinder. The notification steps run in order:
 * prepare_player_notification sets up intents and a new RemoteViews, then prepare_remote_view adds
 * the icon, button handlers and title, and then a build method attaches those views.
 */
package com.raldeza;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.torrador.fatawaothaimeen.R;
import com.torrador.fatawaothaimeen.ui.Splash;
import com.torrador.fatawaothaimeen.utils.MyUtil;
import com.zenvitor.utilities.NotificationUtils;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.seltalor.models.PlayerEvent;
import com.seltalor.services.ISoundService;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class SoundService extends ISoundService {
    public static String PrepareFragmentSoundReadyEvent = "PrepareFragmentSoundReadyEvent";

    NotificationUtils mNotificationUtils;

    public final IBinder localBinder = new PlayerLocalBinder();

    /**
     * Starts as an empty model, and getSoundModel returns this same instance. The caller must fill
     * it in before setMediaSource or the title step run, since both read its fields and the title
     * is trimmed without a null check.
     */
    private SoundModel          soundModel = new SoundModel();

    public SoundModel getSoundModel() {
        return soundModel;
    }

    public SoundService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return localBinder;
    }



    @Override
    protected void setNotification() {
        // mNotificationUtils is created only here, and build_false_ongoing_notif posts through it,
        // so this must run first.
        mNotificationUtils = new NotificationUtils(this);

        Notification notification = new NotificationCompat.Builder(getApplicationContext(), NotificationUtils.ANDROID_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("")
                .setContentText("")
                .build();

        // A placeholder with empty title and text. Later notifications use the same
        // player_notification_id, so they replace it.
        startForeground(player_notification_id, notification);
    }

    private PendingIntent getOpenAppPendingIntent() {
        Intent intent = new Intent(this, Splash.class);

        // Tapping the notification body opens the Splash activity.
        return PendingIntent.getActivity(this, 0, intent, 0);
    }

    @Override
    public void setMediaSource() {

        // A local item is played from a file path built from its title and media id; otherwise the
        // link is parsed as a URI and streamed as a progressive source over HTTP.
        if (soundModel.isLocal()) {
            mediaSource = getMediaSourceFromFileUri(Uri.fromFile(new File(MyUtil.getSoundFilePath(this, soundModel.getTitle(), soundModel.getMediaId()))));

        } else {

                DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
                MediaItem mediaItem = MediaItem.fromUri(Uri.parse(
                        soundModel.getLink()));
                mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(mediaItem);


        }
    }

    @Override

    public void prepare_player_notification() {

        // The pending intents must exist before prepare_remote_view attaches them as click
        // handlers.
        prepare_notification_intents();

        // A new RemoteViews on each call, so the icon and title are rebuilt from the current
        // state.
        mRemoteViews = new RemoteViews(getPackageName(), R.layout.sound_notification);


        prepare_remote_view();

    }

    @Override
    public void prepare_remote_view() {


        // The button shows the action now available: pause while playWhenReady is true, play
        // otherwise.
        if (exoPlayer.getPlayWhenReady())
            mRemoteViews.setImageViewResource(R.id.imgvPlay_notify, com.seltalor.R.drawable.ic_pause_circle_outline_black_36dp);

        else
            mRemoteViews.setImageViewResource(R.id.imgvPlay_notify, com.seltalor.R.drawable.ic_play_circle_outline_black_36dp);

        mRemoteViews.setOnClickPendingIntent(R.id.imgvPlay_notify, play_pause_pendingIntent);
        mRemoteViews.setOnClickPendingIntent(R.id.imgvForward_notify, forward_pendingIntent);
        mRemoteViews.setOnClickPendingIntent(R.id.imgvBackward_notify, backward_pendingIntent);


        mRemoteViews.setOnClickPendingIntent(R.id.imgvRemove_notify, remove_pendingIntent);


        prepare_remote_view_set_title();
    }

    @Override
    public void prepare_remote_view_set_title() {

        mRemoteViews.setTextViewText(R.id.txtv_played_item_name, make_txt_small(soundModel.getTitle().trim()));

    }

    @Override
    public void build_true_ongoing_notif() {


        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), NotificationUtils.ANDROID_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher) //set icon for notification
                .setWhen(System.currentTimeMillis())
                .setLights(Color.BLUE, 500, 500)
                .setOngoing(true);


        mBuilder.setContentIntent(getOpenAppPendingIntent());


        Notification notification = mBuilder.build();
        // Setting both view fields after build shows the custom layout in the collapsed and the
        // expanded forms.
        notification.contentView = mRemoteViews;
        notification.bigContentView = mRemoteViews;

        // The ongoing form is posted through startForeground.
        startForeground(player_notification_id, notification);

    }


    @Override
    public void build_false_ongoing_notif() {


        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), NotificationUtils.ANDROID_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher) //set icon for notification
                .setWhen(System.currentTimeMillis())
                .setLights(Color.BLUE, 500, 500)
                .setOngoing(false);


        mBuilder.setContentIntent(getOpenAppPendingIntent());


        Notification notification = mBuilder.build();
        notification.contentView = mRemoteViews;
        notification.bigContentView = mRemoteViews;


        // The paused form is posted through the manager only, without startForeground, and is not
        // ongoing, so the user can dismiss it.
        mNotificationUtils.getManager().notify(player_notification_id, notification);

    }

    @Override
    public void pauseSound() {


        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
            if (showSoundNotification) {
                prepare_player_notification();
                // playWhenReady was set false just above, so prepare_remote_view already chose the
                // play icon; this sets it explicitly.
                mRemoteViews.setImageViewResource(R.id.imgvPlay_notify, com.seltalor.R.drawable.ic_play_circle_outline_black_36dp);

                build_false_ongoing_notif();
            }
            sendBroadcastPlayerPlayPause();
        }

    }


    @Override
    public void resumeSound() {

        if (exoPlayer != null) {

            // The speed is reapplied from rate before resuming, with pitch kept at 1.
            exoPlayer.setPlaybackParameters(new PlaybackParameters(rate, 1f));
            exoPlayer.setPlayWhenReady(true);
            if (showSoundNotification) {
                prepare_player_notification();
                mRemoteViews.setImageViewResource(R.id.imgvPlay_notify, com.seltalor.R.drawable.ic_pause_circle_outline_black_36dp);
                build_true_ongoing_notif();
            }
        }
    }



    @Override
    public void soundComplete() {
        remove_player();
    }




    /**
     * Lets in-process clients that bind to the service reach this service instance directly.
     */
    public class PlayerLocalBinder extends Binder {
        public SoundService getService() {
            return SoundService.this;
        }
    }

    /**
     * Posts a play/pause event so listeners can update their play and pause icons
     */
    @Override
    public void sendBroadcastPlayerPlayPause() {
        // The event carries the media id so listeners can tell which item changed state.
        EventBus.getDefault().post(new PlayerEvent(EVENT_PLAY_PAUSE, soundModel.getMediaId()));
    }

}
