/*
 * Main activity view model that passes database setup and favorite toggling straight to a
 * repository it creates from the application.
 */
package com.torrador.fatawaothaimeen.ui.ViewModels.vm_activities

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.torrador.fatawaothaimeen.Search.SearchResult
import com.torrador.fatawaothaimeen.model.Repositories.MyRepository

class MainActVM(application: Application) : AndroidViewModel(application) {
    private val myRepository: MyRepository = MyRepository(application)
    /**
     * Search results are kept here so they outlive activity recreation, and callers may replace or
     * mutate the list.
     */
    var searchResults: MutableList<SearchResult> = ArrayList()

    fun initMainDatabases() = myRepository.initMainDatabases()
    fun initUserDatabase() = myRepository.initUserDatabase()

    fun toggleFavorite(fatwaId: Int): Boolean = myRepository.toggleFavorite(fatwaId)
}
