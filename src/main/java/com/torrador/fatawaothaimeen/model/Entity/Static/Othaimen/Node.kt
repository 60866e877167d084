package com.torrador.fatawaothaimeen.model.Entity.Static.Othaimen

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Nodes")
class Node(
    @PrimaryKey
    @ColumnInfo(name = "_id") var nid: Int,
    var title: String?,
    var body: String?,
    var lecture_id: Int?,
    var file_name: String?,
    var fav: Int?,
    var fdate: String?,
    var titlesearchtext: String?,
    var bodysearchtext: String?,
    var downloadStatus: String
) {

    constructor() : this(0, "", "", 0, "", 0, "", "", "", "")

    /**
     * Appends file_name and ".mp3" to a fixed base; "x1" ends in "x1.mp3", and a null file_name
     * gives "null.mp3".
     */
    fun getSoundLink(): String
    {
        return "https://fatawa-audio.example/upload/ftawamp3/" + this.file_name + ".mp3"
    }
}
