package com.zenvitor.utilities;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import com.torrador.fatawaothaimeen.R;

public class NotificationUtils extends ContextWrapper {
    /**
     * The channel the sound and download notifications are posted to.
     */
    public static final String ANDROID_CHANNEL_ID = "com.torrador.fatawaothaimeen.ANDROID";
    private NotificationManager mManager;

    /**
     * Creates the channel (API 26 and later); creating it again is harmless.
     */
    public NotificationUtils(Context base) {
        super(base);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance: the notifications are updated often and should make no sound.
            NotificationChannel channel = new NotificationChannel(ANDROID_CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            getManager().createNotificationChannel(channel);
        }
    }

    public NotificationManager getManager() {
        if (mManager == null)
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        return mManager;
    }
}
