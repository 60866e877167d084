/*
 * Holds app-wide strings and numbers: bundled page URLs, database file names, remote base URLs,
 * preference keys, font offsets, event names, an HTML template with replaceable tokens, web text
 * colours and key names for passing values. Fields that are static final with a literal value are
 * compile-time constants, so Java copies them into the code that uses them. The non-final ones can
 * be reassigned at runtime. Other classes read these values directly, for example MyAppSettings
 * for its preference keys and MyClickableWebView for the bridge name.
 */
package com.torrador.fatawaothaimeen.utils;

public class MyConstants {

    public static String AboutSheikh = "file:///android_asset/Static_Pages/about_sheikh.html";
    public static String AboutOrg = "file:///android_asset/Static_Pages/about_org.html";
    public static String AboutCompany = "file:///android_asset/Static_Pages/about_arabia.html";


    public static final String ASSETS_BASE_DATABASES_FOLDER = "DB";
    public static String SQLITE_EXTENSION = ".sqlite";
    /**
     * Resolves to "ibnOthemenEdited.sqlite" when the class is initialised; changing
     * SQLITE_EXTENSION later does not change it.
     */
    public static String OthaimenDbName = "ibnOthemenEdited" + SQLITE_EXTENSION;

    public static String SoundBaseUrl = "https://fatawa-archive.example/upload/ftawamp3/";
    public static final String ErrorBaseUrl = "https://fatawa-archive.example/content/";

    public static final String FontSizeKey = "FontSizeKey";
    public static final String FontTypeKey = "FontTypeKey";
    public static final int FontSizeAddDisplay = 10;
    public static final int FontSizeAddTablet = 2;
    /**
     * Font size that MyAppSettings.getFontSize returns when none has been saved.
     */
    public static final int FontSizeDefaultProgress = 5;


    // Prefs
    public static final String SearchStoreOptionKey = "SearchStoreOptionKey";
    /**
     * Preference keys read and written by MyAppSettings; changing a value orphans data saved under
     * the old key.
     */
    public static final String SearchOptionAllKey = "SearchOptionAllKey";
    public static final String SearchOptionTitlesKey = "SearchOptionTitlesKey";
    public static final String SearchOptionDarbKey = "SearchOptionDarbKey";
    public static final String SearchOptionLekaaMonthKey = "SearchOptionLekaaMonthKey";
    public static final String SearchOptionBabKey = "SearchOptionBabKey";

    public static String SQLITE_DB_EXTENSION = ".db";


    //region Download
    public static final String DOWNLOAD_FILE_NAME_SEPARATOR = " - ";
    //endregion

    public static final String PATH_SEPARATOR = "/";

    // region Events
    public static String FavoriteToggleEvent = "FavoriteToggleEvent";
    /**
     * Event name strings; each value spells its own field name, so the names are distinct.
     */
    public static String FavoriteDeleteEvent = "FavoriteDeleteEvent";
    public static String NoteUpdateEvent = "NoteUpdateEvent";
    public static String NoteDeleteEvent = "NoteDeleteEvent";
    // endregion


    //region WebString HTML
    public static String WebFontColor = "WebFontColor";
    /**
     * These token strings are placed literally into WebHtmlInitTag, so the template contains the
     * words WebFontColor, WebFontSize and WebFontType for callers to replace with real values.
     */
    public static String WebFontSize = "WebFontSize";


    public static String WebFontType = "WebFontType";

    /**
     * LAST_LINE_TEXT_ALIGN is a token left in the style for replacement before the HTML is
     * rendered.
     */
    public static String HTML_P_STYLE = " style=' text-align: justify ;  text-align-last: LAST_LINE_TEXT_ALIGN ; '";
    /**
     * addJavascriptInterface exposes the bridge object to page scripts as a global under this
     * name.
     */
    public static String WebViewJavaScriptInterfaceName = "jsinterface";

    /**
     * Built once at class initialisation from the token fields, so later reassigning them doesn't
     * change it. It opens the html element with an HTML_DIRECTION token, links Stylesheet.css
     * relative to the page's base URL, declares a font-face under the WebFontType token, and
     * leaves a font element open for the content.
     */
    public static final String WebHtmlInitTag = " <html dir='HTML_DIRECTION' >  <head><meta name='viewport' " +
            "content='width=device-width; initial-scale=1.0; maximum-scale=1.0; " +
            "user-scalable=1; minimum-scale=1.0; charset= utf-8 ; '>" +
            "<link href='Stylesheet.css' type='text/css' rel='Stylesheet'/>" +
            "<style> " +
            ".sidetitle   {color: #88493c ;}" +
            ".source   {color: #917156 ;}" +
            ".path   {color: #917156 ;}  " +
            "@font-face {font-family: " + WebFontType + ";" +
            "src: url('file:///android_asset/fonts/YakoutLinotypeLight-Regular.ttf') ; " +
            "line-height:200%;  }  " +
            "</style> </head> <body><div ><p " + HTML_P_STYLE + " > <font  size='" + WebFontSize + "' face='" + WebFontType + "' color='" + WebFontColor + "' > ";

    /**
     * Closes font, p, div, body and html in reverse order, so a page is WebHtmlInitTag plus
     * content plus WebHtmlEndTag.
     */
    public static final String WebHtmlEndTag = "</font></p></div></body></html>";

    /**
     * Day and night colour pairs, kept as strings so they can replace colour tokens in HTML.
     */
    public static String WebViewDefaultFontColor = "#3e3e3e";
    public static String WebViewDefaultFontNightColor = "#f6f6f6";
    public static String WebViewDefaultSearchFontColor = "#222222";
    public static String WebViewDefaultSearchFontNightColor = "#f6f6f6";
    public static String WebViewSearchWordFontColorKey = "SearchWordFontColor";
    public static String WebViewSearchWordFontColor = "#f3154a";
    public static String WebViewScrollToSearchWordId = "scrollhere";
    //endregion

    public static String SEARCH_WORD_KEY = "SEARCH_WORD_KEY";

    // region Click Parts
    public static String PartClickKey = "PartClickKey";
    public static String PartClickIndexFekhKey = "PartClickIndexFekhKey";
    public static String PartClickIndexSubjectKey = "PartClickIndexSubjectKey";
    public static String PartClickLekaaMonthKey = "PartClickLekaaMonthKey";
    public static String PartClickNorDarbKey = "PartClickNorDarbKey";
    public static String PartClickLekaaBabKey = "PartClickLekaaBabKey";

    // Db Indexs
    public static int DbIndexFekh = 1;
    public static int DbIndexSubject = 2;
    public static int DbLekaaMonth = 91;
    public static int DbNorDarb = 89;
    public static int DbLekaaBab = 90;
    // endregion


    // region Source
    public static String FatawaSourceTypeKey = "FatawaSourceTypeKey";
    public static String FatawaSourceLectureTypeKey = "FatawaSourceLectureTypeKey";
    public static String FatawaSourceTermTypeKey = "FatawaSourceTermTypeKey";
    public static String FatawaSourceNameKey = "FatawaSourceNameKey";
    /**
     * Key strings named after the values they label; each equals its own field name.
     */
    public static String FatawaSourceIdKey = "FatawaSourceIdKey";
    public static String Fatawa_Ids_List_Key = "Fatawa_Ids_List_Key";
    public static String Fatwa_Details_Id_Key = "Fatwa_Details_Id_Key";
    // endregion

}
