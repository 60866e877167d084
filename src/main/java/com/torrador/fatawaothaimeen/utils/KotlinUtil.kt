/*
 * Static helpers that Java can call through @JvmStatic: two pass-throughs that tear down the app's
 * two databases, and an HTML-to-Spanned converter that chooses the API matching the running
 * Android version.
 */
package com.torrador.fatawaothaimeen.utils

import android.os.Build
import android.text.Html
import android.text.Spanned
import com.torrador.fatawaothaimeen.model.Database.IbnOthaimenDB
import com.torrador.fatawaothaimeen.model.Database.UserDb

class KotlinUtil {
    companion object{
        @JvmStatic
        fun destroyOthaimenDb(){
            IbnOthaimenDB.destroyDataBase()
        }
        @JvmStatic
        fun destroyUserDb(){
            UserDb.destroyDataBase()
        }
        @JvmStatic
        fun fromHtml(html: String): Spanned{
            // API 24 and later need an explicit mode, and legacy mode gives the older behaviour;
            // earlier releases use the one-argument form.
            val result: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(html)
            }
            return result
        }
    }
}
