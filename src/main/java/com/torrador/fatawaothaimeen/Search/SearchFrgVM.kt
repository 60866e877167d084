/*
 * Holds the search screen's state and passes database setup, searches and favorite lookups through
 * to one MyRepository built from the application. searchData keeps the LiveData it gets so a later
 * caller can read the last query's results, and SearchResultsFrg fills fatawaIdsList.
 */
package com.torrador.fatawaothaimeen.Search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.torrador.fatawaothaimeen.model.Entity.UserData.UserFavorite
import com.torrador.fatawaothaimeen.model.OtherBeans.NodeSmall
import com.torrador.fatawaothaimeen.model.Repositories.MyRepository

class SearchFrgVM(application: Application) : AndroidViewModel(application) {
    private val myRepository: MyRepository = MyRepository(application)
    var searchFormattedTxt: String = ""
    var searchResultsLiveData: LiveData<List<NodeSmall>>? = null
    var fatawaIdsList: List<Int> = ArrayList()

    fun initMainDatabases() {
        myRepository.initMainDatabases()
    }

    fun initUserDatabase() {
        myRepository.initUserDatabase()
    }

    fun searchData(
        txtSearch: String,
        searchOptionTitles: Boolean,
        searchOptionDarb: Boolean,
        searchOptionLekaaMonth: Boolean,
        searchOptionBab: Boolean
    ): LiveData<List<NodeSmall>>? {
        // Each call replaces the stored LiveData reference, so anything still observing the
        // earlier object keeps receiving that earlier query's results.
        searchResultsLiveData = myRepository.searchData(
            txtSearch, searchOptionTitles,
            searchOptionDarb, searchOptionLekaaMonth,
            searchOptionBab
        )
        return searchResultsLiveData
    }

    fun getFavorite(fatwaId: Int): UserFavorite? {
        return myRepository.getFavorite(fatwaId)
    }
}
