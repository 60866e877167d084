/*
 * Backs the notes screen with one repository of its own, passing note listing, lookup and
 * deletion, plus small fatwa lookups, through it. Deletion is keyed by fatwa id rather than by a
 * note object.
 */
package com.torrador.fatawaothaimeen.ui.ViewModels.vm_fragments

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.torrador.fatawaothaimeen.model.Entity.UserData.UserNote
import com.torrador.fatawaothaimeen.model.OtherBeans.NodeSmall
import com.torrador.fatawaothaimeen.model.Repositories.MyRepository

class NotesFrgVM(application: Application) : AndroidViewModel(application) {
    private val myRepository: MyRepository = MyRepository(application)
    /**
     * The screen's fatwa ids are kept here across recreation, and the list starts empty.
     */
    var fatawaIdsList: MutableList<Int> = ArrayList()

    fun initMainDatabases() = myRepository.initMainDatabases()
    fun initUserDatabase() = myRepository.initUserDatabase()

    /**
     * Only the note list comes as LiveData; getNote (null when the fatwa has no note) and
     * loadFatwaSmallById return synchronously.
     */
    fun loadNotes(): LiveData<List<UserNote>> = myRepository.getNotes()
    fun getNote(fatwaId: Int): UserNote? = myRepository.getNote(fatwaId)
    fun loadFatwaSmallById(nodeId: Int): NodeSmall = myRepository.getFatwaSmallById(nodeId)

    fun deleteNote(fatwaId: Int) = myRepository.deleteNote(fatwaId)
}
