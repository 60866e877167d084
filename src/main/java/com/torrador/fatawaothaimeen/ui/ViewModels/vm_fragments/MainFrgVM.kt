/*
 * Main fragment view model whose single call starts main database setup through a repository it
 * builds from the application.
 */
package com.torrador.fatawaothaimeen.ui.ViewModels.vm_fragments

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.torrador.fatawaothaimeen.model.Repositories.MyRepository

class MainFrgVM(application: Application) : AndroidViewModel(application){
    private val myRepository: MyRepository = MyRepository(application)

    fun initMainDatabases() = myRepository.initMainDatabases()
}
