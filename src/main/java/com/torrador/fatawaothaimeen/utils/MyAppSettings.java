/*
 * Static getters and setters over Prefs for font size, font type, night mode and the search-option
 * flags, with keys from MyConstants, except night mode, whose key is this class's NightMode field.
 * Each getter gives a saved value back under the same key its setter wrote. Font size falls back
 * to MyConstants.FontSizeDefaultProgress, font type to AppFont.FontAppDefault, and night mode and
 * the stored-options flag to false.
 */
package com.torrador.fatawaothaimeen.utils;

import com.zenvitor.utilities.AppFont;
import com.zenvitor.utilities.Prefs;

public class MyAppSettings {

    public static int getFontSize() {
        // Returns 5 until a size has been saved.
        return Prefs.getInt(MyConstants.FontSizeKey, MyConstants.FontSizeDefaultProgress);
    }

    /**
     * The int is stored as given, without a range check.
     */
    public static void saveFontSize(int iFontSize) {
        Prefs.putInt(MyConstants.FontSizeKey, iFontSize);
    }

    public static void saveFontType(String strType) {
        Prefs.putString(MyConstants.FontTypeKey, strType);
    }

    public static String getFontType() {
        return Prefs.getString(MyConstants.FontTypeKey, AppFont.FontAppDefault);
    }

    /**
     * Public and non-final; a different key value would leave earlier saved night-mode values
     * unread.
     */
    public static String NightMode = "NightMode";

    public static boolean isNightMode() {
        return Prefs.getBoolean(NightMode, false);
    }

    public static void saveNightMode(boolean bNightMode) {
        // Boolean settings are written with putBooleanNow, while the font setters use putInt and
        // putString.
        Prefs.putBooleanNow(NightMode, bNightMode);
    }

    /**
     * Tells whether the search-option flags below have been saved; false until
     * saveIsSearchOptionsStored(true).
     */
    public static boolean isSearchOptionsStored() {
        return Prefs.getBoolean(MyConstants.SearchStoreOptionKey, false);
    }

    public static void saveIsSearchOptionsStored(boolean isSaveOptions) {
        Prefs.putBooleanNow(MyConstants.SearchStoreOptionKey, isSaveOptions);
    }

    public static boolean isSearchOptionAll() {
        // The one-argument getBoolean leaves the fallback for an unsaved key to Prefs; the same
        // holds for each search-option getter below.
        return Prefs.getBoolean(MyConstants.SearchOptionAllKey);
    }

    public static void saveSearchOptionAll(boolean isSaveOptions) {
        Prefs.putBooleanNow(MyConstants.SearchOptionAllKey, isSaveOptions);
    }

    public static boolean isSearchOptionTitles() {
        return Prefs.getBoolean(MyConstants.SearchOptionTitlesKey);
    }

    public static void saveSearchOptionTitles(boolean isSaveOptions) {
        Prefs.putBooleanNow(MyConstants.SearchOptionTitlesKey, isSaveOptions);
    }

    public static boolean isSearchOptionDarb() {
        return Prefs.getBoolean(MyConstants.SearchOptionDarbKey);
    }

    public static void saveSearchOptionDarb(boolean isSaveOptions) {
        Prefs.putBooleanNow(MyConstants.SearchOptionDarbKey, isSaveOptions);
    }

    public static boolean isSearchOptionLekaaMonth() {
        return Prefs.getBoolean(MyConstants.SearchOptionLekaaMonthKey);
    }

    public static void saveSearchOptionLekaaMonth(boolean isSaveOptions) {
        Prefs.putBooleanNow(MyConstants.SearchOptionLekaaMonthKey, isSaveOptions);
    }

    public static boolean isSearchOptionBab() {
        return Prefs.getBoolean(MyConstants.SearchOptionBabKey);
    }

    public static void saveSearchOptionBab(boolean isSaveOptions) {
        Prefs.putBooleanNow(MyConstants.SearchOptionBabKey, isSaveOptions);
    }
}
