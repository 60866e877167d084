/*
 * Stores one note, with a title and a description, for a fatwa_id in the Notes table.
 */
package com.torrador.fatawaothaimeen.model.Entity.UserData

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Notes")
data class UserNote (
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var fatwa_id: Int = 0,
    var noteTitle: String = "",
    var noteDesc: String = ""
) {
    /**
     * Leaves id at 0 so Room assigns the key on insert.
     */
    constructor(fatwa_id: Int, noteTitle: String, noteDesc: String) : this(0, fatwa_id, noteTitle, noteDesc)
}
