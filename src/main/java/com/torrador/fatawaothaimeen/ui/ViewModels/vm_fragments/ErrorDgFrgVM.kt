/*
 * Holds the fatwa id for an error dialog so that it survives recreation, and the id stays zero
 * until the dialog sets it.
 */
package com.torrador.fatawaothaimeen.ui.ViewModels.vm_fragments

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.torrador.fatawaothaimeen.model.Repositories.MyRepository

class ErrorDgFrgVM (application: Application) : AndroidViewModel(application){
    private val myRepository: MyRepository = MyRepository(application)

    var fatwaId: Int = 0
}
