/*
 * Keeps a fatwa id, a Node and a search text in an AndroidViewModel, so they survive configuration
 * changes, and forwards database setup and lookup by id to a MyRepository it builds from the
 * application.
 */
package com.torrador.fatawaothaimeen.ui.FatawaViewPager

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.torrador.fatawaothaimeen.model.Entity.Static.Othaimen.Node
import com.torrador.fatawaothaimeen.model.Repositories.MyRepository

class FatwaDetailsFrgVm(application: Application) :AndroidViewModel(application){

    private var myRepository: MyRepository = MyRepository(application)

    var fatwaId: Int=0
    var fatwa: Node = Node()

    var searchFormattedTxt: String = ""

    fun initMainDatabases() {
        myRepository.initMainDatabases()
    }

    /**
     * Looks up whatever fatwaId holds when it is called, so callers must set fatwaId first; the
     * returned Node is not stored in fatwa.
     */
    fun loadFatwaDetails(): Node {
        return myRepository.getFatwaById(fatwaId)
    }
}
