/*
 * Prepares text for searching. formatSearchTxt trims the outer whitespace, runs three SearchUtil
 * steps in a fixed order and lowercases the result. removeSpaces only collapses whitespace runs.
 */
package com.torrador.fatawaothaimeen.utils

import com.torrador.fatawaothaimeen.Search.SearchUtil
import java.util.Locale
import kotlin.text.Regex

class WebUtil {
    companion object{

        @JvmStatic
        fun formatSearchTxt(searchTxtInput: String): String {
            // Strips only leading and trailing whitespace, so "  ab c " becomes "ab c".
            val searchTxt = Regex("(^\\s+)|(\\s+\$)").replace(searchTxtInput, "")

            val srchFilteredWord: String = SearchUtil.getSrchFilteredWord(searchTxt)
            var filteredTxt = SearchUtil.filterSearchTxt(srchFilteredWord)

            filteredTxt = SearchUtil.removeTashkeel(filteredTxt)
            // Uses the device locale, so some letters may lowercase differently on different
            // devices.
            filteredTxt = filteredTxt.lowercase(Locale.getDefault())

            return filteredTxt
        }

        @JvmStatic
        fun removeSpaces(txtInput: String): String {
            var txt = txtInput
            // Two or more whitespace characters, tabs included, become one space; a single tab is
            // kept as it is.
            txt = Regex("\\s{2,}").replace(txt, " ")
            return txt
        }
    }

}
