/*
 * Serves the fatwa list screen by passing calls to its own repository. These are two database init
 * calls, two LiveData loaders of small fatwa records keyed by term id or lecture id, and a
 * synchronous favorite lookup.
 */
package com.torrador.fatawaothaimeen.ui.ViewModels.vm_fragments

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.torrador.fatawaothaimeen.model.Entity.UserData.UserFavorite
import com.torrador.fatawaothaimeen.model.OtherBeans.NodeSmall
import com.torrador.fatawaothaimeen.model.Repositories.MyRepository

class FatawaListFrgVM(application: Application) : AndroidViewModel(application) {
    private val myRepository: MyRepository = MyRepository(application)

    /**
     * The screen's fatwa ids are kept in the view model so they survive recreation, and the list
     * starts empty.
     */
    var fatawaIdsList: MutableList<Int> = ArrayList()

    fun initMainDatabases() = myRepository.initMainDatabases()
    fun initUserDatabase() = myRepository.initUserDatabase()

    fun loadFatwaListByTermId(termId: Int): LiveData<List<NodeSmall>> = myRepository.getFatwaListByTermId(termId)
    fun loadFatwaListByLecture(lecture_id: Int): LiveData<List<NodeSmall>> = myRepository.getFatwaListByLecture(lecture_id)

    /**
     * Null when the fatwa is not a favorite. The call is synchronous.
     */
    fun getFavorite(fatwaId: Int) : UserFavorite? = myRepository.getFavorite(fatwaId)
}
