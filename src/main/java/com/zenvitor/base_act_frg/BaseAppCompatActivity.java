/*
 * Base activity that requests a window with no title and applies the app language from
 * LanguageUtil at three points: it wraps the base context before creation, and applies it again
 * after onCreate and on every resume.
 */
package com.zenvitor.base_act_frg;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvitor.utilities.LanguageUtil;

public abstract class BaseAppCompatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, so subclasses should call
        // setContentView only after super.onCreate returns.
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        setLanguage();

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the incoming context so resources resolve in the chosen locale before the activity
        // inflates anything.
        super.attachBaseContext(LanguageUtil.setAppLocale(newBase, LanguageUtil.getAppLanguage()));
    }

    public void setLanguage() {
        // The returned context is discarded here, so only what setAppLocale changes on this
        // activity takes effect.
        LanguageUtil.setAppLocale(BaseAppCompatActivity.this, LanguageUtil.getAppLanguage());
    }

    @Override
    protected void onResume() {
        super.onResume();
        setLanguage();
    }
}
