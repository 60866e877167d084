package com.zenvitor.utilities;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to one SharedPreferences file, chosen once by Builder.build(); every other method
 * throws until then. put* write asynchronously (apply), putBooleanNow synchronously (commit); a
 * read right after a put sees the new value either way.
 */
public class Prefs {
    private static SharedPreferences prefs;

    public static int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    /**
     * False until a value is stored.
     */
    public static boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public static void putBooleanNow(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }

    public static class Builder {
        private Context context;
        private int mode = Context.MODE_PRIVATE;
        private String prefsName;
        private boolean useDefaultSharedPreference;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setPrefsName(String prefsName) {
            this.prefsName = prefsName;
            return this;
        }

        /**
         * True uses the app's default preferences file and ignores the name and mode.
         */
        public Builder setUseDefaultSharedPreference(boolean useDefaultSharedPreference) {
            this.useDefaultSharedPreference = useDefaultSharedPreference;
            return this;
        }

        public void build() {
            if (useDefaultSharedPreference)
                prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
            else
                prefs = context.getSharedPreferences(prefsName, mode);
        }
    }
}
