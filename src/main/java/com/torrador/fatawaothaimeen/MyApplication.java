/*
 * Sets up process-wide state when the app starts. It builds the preferences store, named after the
 * package, applies the saved app language and picks day or night mode from the app settings. It
 * then installs the default EventBus with the generated subscriber index. The locale is applied
 * again on every configuration change.
 */
package com.torrador.fatawaothaimeen;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.torrador.fatawaothaimeen.utils.MyAppSettings;
import com.zenvitor.utilities.LanguageUtil;
import com.zenvitor.utilities.Prefs;

import org.greenrobot.eventbus.EventBus;

public class MyApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so the extra dex files are loadable before any other app
        // code runs.
        MultiDex.install(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A configuration change can carry the device locale, so the saved app language is applied
        // again before the superclass handles it.
        LanguageUtil.setAppLocale(this, LanguageUtil.getAppLanguage());
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initSharedPrefs();
        LanguageUtil.setAppLocale(this, LanguageUtil.getAppLanguage());
        nightModeCode();
        // installDefaultEventBus fails if a default bus already exists, so this must run before
        // any EventBus.getDefault() call.
        EventBus.builder().addIndex(new MyEventBusIndex()).installDefaultEventBus();
    }

    private void initSharedPrefs() {
        new Prefs.Builder()
                .setContext(this)
                .setMode(Context.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(false)
                .build();
    }

    private void nightModeCode() {
        try {
            WebView wv1 = new WebView(this);
        } catch (Exception e) {

        }

        // Sets the default mode for every activity in the process, not only one screen.
        if (MyAppSettings.isNightMode()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

}
