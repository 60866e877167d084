/*
 * Backs the favorites screen. The favorite list arrives as LiveData, and each entry's small fatwa
 * record is fetched synchronously by id through loadFatwaSmallById. Deletion and the database init
 * calls pass straight to the repository.
 */
package com.torrador.fatawaothaimeen.ui.ViewModels.vm_fragments

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.torrador.fatawaothaimeen.model.Entity.UserData.UserFavorite
import com.torrador.fatawaothaimeen.model.OtherBeans.NodeSmall
import com.torrador.fatawaothaimeen.model.Repositories.MyRepository

class FavoriteFrgVM(application: Application) : AndroidViewModel(application) {
    private val myRepository: MyRepository = MyRepository(application)
    /**
     * The screen's fatwa ids are held here so they outlive recreation.
     */
    var fatawaIdsList: MutableList<Int> = ArrayList()

    fun initMainDatabases() = myRepository.initMainDatabases()
    fun initUserDatabase() = myRepository.initUserDatabase()

    fun loadFavorites() : LiveData<List<UserFavorite>> = myRepository.getFavorites()
    fun loadFatwaSmallById(nodeId: Int) : NodeSmall = myRepository.getFatwaSmallById(nodeId)

    fun deleteFavorite(fatwaId: Int) = myRepository.deleteFavorite(fatwaId)
}
