/*
 * Holds a list of app entries built from string and drawable resources, so the screen keeps them
 * across recreation.
 */
package com.torrador.fatawaothaimeen.ui.ViewModels.vm_fragments

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel

import com.torrador.fatawaothaimeen.R
import com.torrador.fatawaothaimeen.model.OtherBeans.OurApps

class OurAppsFrgVM(application: Application) : AndroidViewModel(application) {
    var list: MutableList<OurApps> = ArrayList()

    /**
     * Appends without clearing the list first, so each call adds both entries again; for example,
     * two calls leave four items.
     */
    fun loadApps(context: Context){
        list.add(OurApps(context.getString(R.string.our_apps_1_name),
                context.getString(R.string.our_apps_1_desc),
                R.drawable.othimeen_app,
                context.getString(R.string.our_apps_1_link)))

        list.add(OurApps(context.getString(R.string.our_apps_2_name),
                context.getString(R.string.our_apps_2_desc),
                R.drawable.zad_app,
                context.getString(R.string.our_apps_2_link)))
    }
}
