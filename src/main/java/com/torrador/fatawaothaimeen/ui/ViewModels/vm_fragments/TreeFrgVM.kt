/*
 * Backs a tree screen of terms and lectures. Child terms are loaded synchronously by parent id as
 * ready-made tree nodes, while lectures for a category arrive as LiveData.
 */
package com.torrador.fatawaothaimeen.ui.ViewModels.vm_fragments

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.torrador.fatawaothaimeen.model.Entity.Static.Othaimen.Lecture
import com.torrador.fatawaothaimeen.model.Entity.Static.Othaimen.Term
import com.torrador.fatawaothaimeen.model.Repositories.MyRepository
import com.evlavo.tree.TreeNode

class TreeFrgVM(application: Application) : AndroidViewModel(application) {
    private val myRepository: MyRepository = MyRepository(application)

    /**
     * Both roots wrap empty Term and Lecture objects, so a root exists before any data is loaded.
     */
    var termRoot: TreeNode<Term> = TreeNode(Term())
    var lecturesRoot: TreeNode<Lecture> = TreeNode(Lecture())

    /**
     * These start empty and false, and whatever the screen sets here survives recreation with the
     * view model.
     */
    var source: String = ""
    var isExpanded: Boolean = false

    fun initMainDatabases() = myRepository.initMainDatabases()
    fun loadIndexByParent(parent: Int):List<TreeNode<Term>> = myRepository.getIndexByParent(parent)
    fun loadLecturesByCategory(sid: Int): LiveData<List<Lecture>> = myRepository.getLecturesByCategory(sid)
}
