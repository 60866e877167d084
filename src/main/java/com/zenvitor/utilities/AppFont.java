package com.zenvitor.utilities;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.torrador.fatawaothaimeen.utils.MyAppSettings;

public class AppFont {
    /**
     * Asset path of the app's default font, the one used until another is chosen in settings.
     */
    public static final String FontAppDefault = "fonts/YakoutLinotypeLight-Regular.ttf";

    /**
     * font is a path under assets, e.g. "fonts/X.ttf".
     */
    public static Typeface getFont(Context context, String font) {
        return Typeface.createFromAsset(context.getAssets(), font);
    }

    /**
     * Sets the font chosen in settings on every TextView (EditText, CheckBox, ...) given; other
     * views and nulls are skipped.
     */
    public static void showAppFont(Context context, View... views) {
        Typeface typeface = getFont(context, MyAppSettings.getFontType());
        for (View v : views) {
            if (v instanceof TextView) ((TextView) v).setTypeface(typeface);
        }
    }
}
