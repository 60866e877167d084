/*
 * Wraps two Room databases behind one object built from a Context: the static Othaimen content,
 * and the per-user favorites and notes. initMainDatabases or initOthaimenDatabase must run before
 * the Othaimen queries, since all but getIndexByParent force-unwrap othaimenDao. initUserDatabase
 * must run before the user calls. Of those, the LiveData reads force-unwrap userDb, while the
 * other calls do nothing or return null when it is unset. searchData builds a raw SQL string from
 * the chosen options and passes the search text as bound arguments. Each init method calls a
 * KotlinUtil destroy method first and then fetches the database again.
 */
package com.torrador.fatawaothaimeen.model.Repositories

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.torrador.fatawaothaimeen.model.Dao.OthaimenDao
import com.torrador.fatawaothaimeen.model.Database.IbnOthaimenDB
import com.torrador.fatawaothaimeen.model.Database.UserDb
import com.torrador.fatawaothaimeen.model.Entity.Static.Othaimen.Lecture
import com.torrador.fatawaothaimeen.model.Entity.Static.Othaimen.Node
import com.torrador.fatawaothaimeen.model.Entity.Static.Othaimen.Term
import com.torrador.fatawaothaimeen.model.Entity.UserData.UserFavorite
import com.torrador.fatawaothaimeen.model.Entity.UserData.UserNote
import com.torrador.fatawaothaimeen.model.OtherBeans.NodeSmall
import com.torrador.fatawaothaimeen.utils.KotlinUtil
import com.torrador.fatawaothaimeen.utils.MyConstants
import com.torrador.fatawaothaimeen.utils.WebUtil
import com.zenvitor.utilities.SharedUtility
import com.evlavo.tree.TreeNode

class MyRepository(val context: Context) {

    fun initMainDatabases() {
        initOthaimenDatabase()
    }

    ////OTHAIMEN/////////////////////////////////////////////////////////////////////
    var ibnOthaimenDb: IbnOthaimenDB? = null
    /**
     * Stays null until initOthaimenDatabase runs, and is reassigned there from the newly fetched
     * database so it matches ibnOthaimenDb.
     */
    var othaimenDao: OthaimenDao? = null

    private fun initOthaimenDao(): OthaimenDao? {
        return ibnOthaimenDb?.othaimenDao()
    }

    fun initOthaimenDatabase() {
        KotlinUtil.destroyOthaimenDb()
        ibnOthaimenDb = IbnOthaimenDB.getDataBase(context)
        othaimenDao = initOthaimenDao()
    }

    /**
     * Wraps each Term row under the given parent in its own TreeNode, in the dao's order; a null
     * dao or an empty result gives an empty list.
     */
    fun getIndexByParent(parent: Int): List<TreeNode<Term>> {
        val treeNodes: MutableList<TreeNode<Term>> = mutableListOf()
        val indexes = othaimenDao?.getIndexByParent(parent)
        indexes?.let {
            // The range 0..size-1 is empty when size is 0, so an empty result adds nothing.
            for (i in 0..it.size - 1) {
                val treeNode: TreeNode<Term> = TreeNode<Term>(it[i])
                treeNodes.add(treeNode)
            }
        }

        return treeNodes
    }

    fun getFatwaListByTermId(termId: Int): LiveData<List<NodeSmall>> {
        val fatawas = othaimenDao!!.getFatwaListByTermId(termId)
        return fatawas
    }

    fun getLecturesByCategory(sid: Int): LiveData<List<Lecture>> {
        return othaimenDao!!.getLecturesByCategory(sid)
    }

    fun getFatwaListByLecture(lecture_id: Int): LiveData<List<NodeSmall>> {
        return othaimenDao!!.getFatwaListByLecture(lecture_id)
    }

    fun getFatwaById(nodeId: Int): Node {
        return othaimenDao!!.getFatwaById(nodeId)
    }

    fun getFatwaSmallById(nodeId: Int): NodeSmall {
        return othaimenDao!!.getFatwaSmallById(nodeId)
    }


    fun searchData(
        txtSearch: String,
        searchOptionTitles: Boolean,
        searchOptionDarb: Boolean,
        searchOptionLekaaMonth: Boolean,
        searchOptionBab: Boolean
    ): LiveData<List<NodeSmall>> {
        // Default search column, used when neither titles nor a category option is chosen.
        var searchField = "  bodysearchtext like  "
        // The text is trimmed and passed through WebUtil.removeSpaces before it is bound.
        val searchText: String = WebUtil.removeSpaces(txtSearch.trim())

        var buildedQuery: String = ""
        // bound values for the "?" placeholders of the query
        val queryArgs = mutableListOf<Any>()

        // Each chosen option adds its sid constant, so two options give "lectures.sid in (a, b)"
        // through joinToString's ", " separator. The trailing "and" must then be closed by a text
        // condition or by "1".
        if (searchOptionDarb || searchOptionLekaaMonth || searchOptionBab) {
            var cats = mutableListOf<Int>()
            if (searchOptionDarb)
                cats.add(MyConstants.DbNorDarb)
            if (searchOptionLekaaMonth)
                cats.add(MyConstants.DbLekaaMonth)
            if (searchOptionBab)
                cats.add(MyConstants.DbLekaaBab)
            buildedQuery = "select nodes._id as nid ,  nodes.title  , nodes.lecture_id  , nodes.file_name ,  nodes.fdate  from nodes " +
                    " inner join lectures on  nodes.lecture_id = lectures._id  " +
                    " where " +
                    " lectures.sid in  (" + cats.joinToString() + ")" + " and "
        } else {
            buildedQuery = "select nodes._id as nid ,  nodes.title  , nodes.lecture_id  , nodes.file_name ,  nodes.fdate  from nodes " +
                    " where "
        }

        // titles together with a category filter search both body and title
        var bothFields = false
        // Titles alone switch to the title column; titles plus any category search both columns
        // joined by "or"; otherwise the body column stays.
        if (searchOptionTitles && !searchOptionDarb && !searchOptionLekaaMonth && !searchOptionBab) {
            searchField = "  titlesearchtext like  "
        } else if (searchOptionTitles) {
            searchField = ""
            bothFields = true
        }

        if (searchText.isNotBlank()) {
            if (bothFields) {
                buildedQuery +=
                    "  ( bodysearchtext like ?" +
                            "   or " + "titlesearchtext like ? ) "
                // The same pattern is bound twice because each "?" takes its own argument; text
                // "zakat" becomes "%zakat%", matching it anywhere in either column.
                queryArgs.add("%$searchText%")
                queryArgs.add("%$searchText%")
            } else {
                buildedQuery += "$searchField" + "? "
                queryArgs.add("%$searchText%")
            }
        } else {
            // Blank text adds no text condition; "1" closes the where (or trailing and) clause,
            // so every node of the chosen categories matches.
            buildedQuery += " 1 "
        }

        SharedUtility.logMessage("buildedQuery", "$buildedQuery")

        // toTypedArray turns the argument list into the array form SimpleSQLiteQuery takes.
        val sqlQuery: SupportSQLiteQuery = SimpleSQLiteQuery(buildedQuery, queryArgs.toTypedArray())

        return othaimenDao!!.searchData(sqlQuery)
    }

    /////USER/////////////////////////////////////////////////////////////////////
    var userDb: UserDb? = null

    fun initUserDatabase() {
        KotlinUtil.destroyUserDb()
        userDb = UserDb.getDataBase(context)
    }

    ////USER/////////////////////////////////////////////////////////////////////
    fun toggleFavorite(fatwaId: Int): Boolean {
        // No stored row means insert and return true; an existing row is deleted by its fatwa_id
        // and false is returned. If userDb is unset, getFavorite gives null, the insert is skipped
        // by the safe calls, and true is still returned.
        val userFavorite: UserFavorite? = getFavorite(fatwaId)
        var result: Boolean = false
        if (userFavorite == null) {
            insertFavorite(UserFavorite(fatwaId))
            result = true
        } else {
            deleteFavorite(userFavorite.fatwa_id)
            result = false
        }
        return result
    }

    fun getFavorite(fatwaId: Int): UserFavorite? {
        return userDb?.myDao()?.getFavorite(fatwaId)
    }

    /**
     * Throws if initUserDatabase has not run, unlike the single-row user calls.
     */
    fun getFavorites(): LiveData<List<UserFavorite>> {
        return userDb!!.myDao()!!.getFavorites()
    }

    fun insertFavorite(favorite: UserFavorite) {
        userDb?.myDao()?.insertFavorite(favorite)
    }

    fun deleteFavorite(fatwaId: Int) {
        userDb?.myDao()?.deleteFavorite(fatwaId)
    }

    /**
     * Returns null both when the fatwa has no note and when userDb is unset.
     */
    fun getNote(fatwaId: Int): UserNote? {
        return userDb?.myDao()?.getNote(fatwaId)
    }

    fun getNotes(): LiveData<List<UserNote>> {
        return userDb!!.myDao()!!.getNotes()
    }

    fun insertNote(note: UserNote) {
        userDb?.myDao()?.insertNote(note)
    }

    fun updateNote(note: UserNote) {
        userDb?.myDao()?.updateNote(note)
    }

    fun deleteNote(fatwaId: Int) {
        userDb?.myDao()?.deleteNote(fatwaId)
    }
}
