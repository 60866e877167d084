/*
 * Maps one row of the Lectures table, keyed by the _id column.
 */
package com.torrador.fatawaothaimeen.model.Entity.Static.Othaimen

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Lectures")
class Lecture(

    @PrimaryKey
    @ColumnInfo(name = "_id") var lid: Int,
    var sid: Int?,
    var name: String?,
    var description: String?,
    var orders: Int?,
    var timestamp: String?
) {

    /**
     * Gives a placeholder with zero numbers and empty strings.
     */
    constructor() : this(0, 0, "", "", 0, "")
}
