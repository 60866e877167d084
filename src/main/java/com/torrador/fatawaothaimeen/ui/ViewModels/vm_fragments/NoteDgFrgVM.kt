/*
 * Keeps the note dialog's fatwa id and loaded note across recreation, and passes note reads,
 * inserts and updates to a repository.
 */
package com.torrador.fatawaothaimeen.ui.ViewModels.vm_fragments

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.torrador.fatawaothaimeen.model.Entity.UserData.UserNote
import com.torrador.fatawaothaimeen.model.Repositories.MyRepository

class NoteDgFrgVM(application: Application) : AndroidViewModel(application) {
    private val myRepository: MyRepository = MyRepository(application)

    var fatwaId: Int = 0
    /**
     * Starts null and holds whatever note the dialog stores, so the note survives recreation along
     * with the view model.
     */
    var userNote: UserNote? = null

    fun initMainDatabases() = myRepository.initMainDatabases()
    fun initUserDatabase() = myRepository.initUserDatabase()

    fun loadNote(fatwaId: Int): UserNote? = myRepository.getNote(fatwaId)

    fun insertNote(note: UserNote) = myRepository.insertNote(note)
    fun updateNote(note: UserNote) = myRepository.updateNote(note)
}
