/*
 * Room queries over the Nodes, Lectures, TermNode and Terms tables, all of them SELECTs. Small-row
 * queries alias Nodes._id to nid and pick only the NodeSmall columns. List queries return
 * LiveData, which Room re-runs when an observed table changes. Single-row lookups and
 * getIndexByParent return plain values and block the calling thread.
 */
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
    @Query("SELECT * FROM Nodes WHERE _id= :nid")
    fun getFatwaById(nid: Int): Node

    @Query(
        ("SELECT _id AS nid, title, lecture_id, file_name, fav, fdate " +
                "FROM Nodes " +
                "WHERE _id = :nid")
    )
    fun getFatwaSmallById(nid: Int): NodeSmall

    /**
     * The join yields one row per TermNode link, so a node linked twice to the same term appears
     * twice.
     */
    @Query(
        ("SELECT Nodes._id AS nid, Nodes.title, Nodes.lecture_id, Nodes.file_name, Nodes.fav, Nodes.fdate " +
                "FROM Nodes JOIN TermNode ON TermNode.nid = Nodes._id " +
                "WHERE TermNode.tid = :tid " +
                "ORDER BY Nodes._id ASC ")
    )
    fun getFatwaListByTermId(tid: Int): LiveData<List<NodeSmall>>

    @Query(
        ("SELECT * FROM Lectures " +
                "WHERE sid = :sid " +
                "ORDER BY orders ASC ")
    )
    fun getLecturesByCategory(sid: Int): LiveData<List<Lecture>>

    @Query(
        ("SELECT _id AS nid, title, lecture_id, file_name, fav, fdate " +
                "FROM Nodes " +
                "WHERE lecture_id  = :lecture_id " +
                "ORDER BY _id ASC ")
    )
    fun getFatwaListByLecture(lecture_id: Int): LiveData<List<NodeSmall>>

    @Query(
        ("SELECT * FROM Terms " +
                "WHERE parent=:parent " +
                "ORDER BY sortf ASC ")
    )
    fun getIndexByParent(parent: Int): List<Term>

    /**
     * The caller builds the SQL. Its columns must map onto NodeSmall, and observedEntities makes
     * the LiveData re-run when Nodes or Lectures change.
     */
    @RawQuery(observedEntities = [Node::class, Lecture::class])
    fun  searchData(query: SupportSQLiteQuery):LiveData<List<NodeSmall>>
}
