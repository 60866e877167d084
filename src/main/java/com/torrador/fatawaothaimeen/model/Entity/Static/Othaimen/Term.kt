/*
 * Maps one row of the Terms table, keyed by _id; name alone must be non-null.
 */
package com.torrador.fatawaothaimeen.model.Entity.Static.Othaimen

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Terms")
class Term(

    @PrimaryKey
    @ColumnInfo(name = "_id") var tid: Int,
    var parent: Int?,
    var name: String,
    var sortf: Int?,

    var timestamp: String?
) {

    /**
     * Gives a placeholder with zero numbers and empty strings.
     */
    constructor() : this(0, 0, "", 0, "")
}
