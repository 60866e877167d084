/*
 * Holds the font type choices for a settings spinner, which are either built from a string array
 * resource or replaced wholesale by the caller.
 */
package com.torrador.fatawaothaimeen.ui.ViewModels.vm_fragments

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel

import com.torrador.fatawaothaimeen.R
import com.zenvitor.data.BaseSpinnerItem

class SettingsFrgVM(application: Application) : AndroidViewModel(application) {

    private var fontTypeList: MutableList<BaseSpinnerItem> = ArrayList()

    fun getFontTypeList(): MutableList<BaseSpinnerItem> = fontTypeList

    fun setFontTypeList(fontTypeList: MutableList<BaseSpinnerItem>) {
        this.fontTypeList = fontTypeList
    }

    /**
     * Clears the list first, so repeated calls leave one item per array entry. If a list was
     * passed in earlier, that same list object is cleared and refilled.
     */
    fun setFontTypeList(context: Context) {
        fontTypeList.clear()
        val list: Array<String> = context.resources.getStringArray(R.array.font_type_names)
        for (i in list.indices)
            fontTypeList.add(BaseSpinnerItem(list[i]))
    }
}
