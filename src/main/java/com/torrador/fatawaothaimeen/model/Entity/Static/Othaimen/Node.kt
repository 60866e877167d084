package com.torrador.fatawaothaimeen.model.Entity.Static.Othaimen

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.torrador.fatawaothaimeen.utils.MyConstants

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
     * Appends file_name and ".mp3" to MyConstants.SoundBaseUrl; "x1" ends in "x1.mp3", and a null
     * file_name gives "null.mp3".
     */
    val soundLink: String
        get() = MyConstants.SoundBaseUrl + this.file_name + ".mp3"
}
