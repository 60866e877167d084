/*
 * Keeps the pager's fatwa ids and search text and maps an id to its page.
 */
package com.torrador.fatawaothaimeen.ui.FatawaViewPager

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class FatawaPagerFrgVm(application: Application) : AndroidViewModel(application) {

    var fatawaIdsList: IntArray = intArrayOf()
    var searchFormattedTxt  = ""
    /**
     * Returns the first matching index, else 0: in [7, 12, 30], 12 gives 1, while 99 or null give
     * 0.
     */
    fun getSelectedFatwa(fatawaId :Int?): Int {
        for (i in fatawaIdsList.indices) {
            if (fatawaId !=null && fatawaIdsList[i].equals(fatawaId)) {
                return i
            }
        }
        return 0
    }
}
