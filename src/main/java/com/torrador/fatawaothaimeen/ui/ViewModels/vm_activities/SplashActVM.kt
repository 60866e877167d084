/*
 * Splash screen view model that exposes a single call, which starts main database setup through a
 * repository created from the application.
 */
package com.torrador.fatawaothaimeen.ui.ViewModels.vm_activities

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.torrador.fatawaothaimeen.model.Repositories.MyRepository

class SplashActVM(application: Application) : AndroidViewModel(application) {
    private val myRepository: MyRepository = MyRepository(application)
    private val sowarNames: MutableList<String> = ArrayList()

    fun initMainDatabases() = myRepository.initMainDatabases()
}
