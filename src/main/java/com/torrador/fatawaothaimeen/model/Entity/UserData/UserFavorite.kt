/*
 * Stores one favorite as a fatwa_id row in Favorites; an id of 0 lets Room assign the key on
 * insert.
 */
package com.torrador.fatawaothaimeen.model.Entity.UserData

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Favorites")
data class UserFavorite(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var fatwa_id: Int = 0
) {
    constructor(fatwa_id: Int) : this(0, fatwa_id)
}
