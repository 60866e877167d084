package com.torrador.fatawaothaimeen.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.torrador.fatawaothaimeen.R;
import com.torrador.fatawaothaimeen.model.Entity.Static.Othaimen.Node;

/**
 * Sound file paths and the share, mail, web and store intents of the app.
 */
public class MyUtil {

    /**
     * The app's own folder for downloaded sounds, ending with PATH_SEPARATOR so a file name can be
     * appended directly.
     */
    public static String getAppExternalFolderPath(Context context) {
        return context.getExternalFilesDir(null).getAbsolutePath() + MyConstants.PATH_SEPARATOR;
    }

    /**
     * The same name MainActivity.startDownload gives the file: title - file_downloaded_id nid
     * extension_sound, inside getAppExternalFolderPath.
     */
    public static String getSoundFilePath(Context context, String title, int nid) {
        return getAppExternalFolderPath(context) + title + MyConstants.DOWNLOAD_FILE_NAME_SEPARATOR
                + context.getString(R.string.file_downloaded_id) + nid
                + context.getString(R.string.extension_sound);
    }

    /**
     * Sends the fatwa's title and plain text (the body without its HTML tags) through a chooser.
     */
    public static void shareFatwa(Activity activity, Node node, String appName, String chooserTitle) {
        String body = node.getBody() == null ? "" : KotlinUtil.fromHtml(node.getBody()).toString();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
        intent.putExtra(Intent.EXTRA_TEXT, node.getTitle() + "\n\n" + body);
        activity.startActivity(Intent.createChooser(intent, chooserTitle));
    }

    public static void openEmail(Context context, String to, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        context.startActivity(intent);
    }

    public static void openWebSite(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Shares the app's name with its store page link.
     */
    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + "\n"
                + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_via)));
    }

    public static void rateApp(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
