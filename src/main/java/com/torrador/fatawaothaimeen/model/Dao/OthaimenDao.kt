package com.torrador.fatawaothaimeen.model.Dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.torrador.fatawaothaimeen.model.Entity.Static.Othaimen.Lecture
import com.torrador.fatawaothaimeen.model.Entity.Static.Othaimen.Node
import com.torrador.fatawaothaimeen.model.Entity.Static.Othaimen.Term
import com.torrador.fatawaothaimeen.model.OtherBeans.NodeSmall

@Dao
interface OthaimenDao {
    @Query("SELECT * FROM fatwas WHERE nid= :nid")
    fun getFatwaById(nid: Int): Node

    /**
     * Selects only the columns that NodeSmall maps. Column names must stay in step with its
     * fields.
     */
    @Query(
        ("SELECT nid, title, tid, parent, code_int,code,category_id , category_title " +
                "FROM fatwas " +
                "WHERE nid = :nid")
    )
    fun getFatwaSmallById(nid: Int): NodeSmall

    @Query(
        ("SELECT nid, title, tid,parent , code_int, code, category_id, category_title " +
                "FROM fatwas " +
                "WHERE tid = :tid " +
                "ORDER BY code_int ASC ")
    )
    /**
     * Room LiveData queries run off the main thread and emit again when the table changes.
     */
    fun getFatwaListByTermId(tid: Int): LiveData<List<NodeSmall>>

    @Query(
        ("SELECT * FROM lectures " +
                "WHERE category_id = :sid " +
                "ORDER BY code_int ASC ")
    )
    fun getLecturesByCategory(sid: Int): LiveData<List<Lecture>>

    @Query(
        ("SELECT nid, title, tid,parent , code_int, code, category_id, category_title " +
                "FROM fatwas " +
                "WHERE lecture_id  = :lecture_id " +
                "ORDER BY code_int ASC ")
    )
    fun getFatwaListByLecture(lecture_id: Int): LiveData<List<NodeSmall>>

    @Query(
        ("SELECT * FROM terms " +
                "WHERE parent=:parent " +
                "ORDER BY list_order ASC ")
    )
    /**
     * This is not LiveData, so it runs on the calling thread. Room rejects main-thread calls
     * unless the database allows them.
     */
    fun getIndexByParent(parent: Int): List<Term>

    /**
     * The SQL is built by the caller and must return the same NodeSmall columns as the typed
     * queries above.
     */
    @RawQuery
    fun  searchData(query: SupportSQLiteQuery):LiveData<List<NodeSmall>>
}
