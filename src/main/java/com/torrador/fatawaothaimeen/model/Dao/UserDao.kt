/*
 * Room access to the user's notes and favorites, both looked up by fatwa_id. Lists come back as
 * LiveData with the highest id first. Single lookups return null when no row matches, and REPLACE
 * inserts overwrite a conflicting row instead of failing.
 */
package com.torrador.fatawaothaimeen.model.Dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.torrador.fatawaothaimeen.model.Entity.UserData.UserFavorite
import com.torrador.fatawaothaimeen.model.Entity.UserData.UserNote

@Dao
interface UserDao {
    @Query("SELECT * FROM notes  ORDER BY   fatwa_id DESC  ")
    fun getNotes(): LiveData<List<UserNote>>

    @Query("SELECT * FROM notes WHERE fatwa_id = :fatwaId ")
    fun getNote(fatwaId: Int): UserNote?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNote(userNote: UserNote)

    /**
     * Room matches the row by primary key; if no row has that key, nothing changes.
     */
    @Update
    fun updateNote(userNote: UserNote)

    @Query("DELETE FROM notes WHERE fatwa_id = :fatwaId ")
    fun deleteNote(fatwaId: Int)

    @Query(
        ("SELECT * FROM favorites " +
                " ORDER BY   fatwa_id DESC ")
    )
    fun getFavorites(): LiveData<List<UserFavorite>>

    @Query("SELECT * FROM favorites WHERE fatwa_id = :fatwaId  ")
    fun getFavorite(fatwaId: Int): UserFavorite?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFavorite(favorite: UserFavorite)

    /**
     * Deleting an id that has no row is a no-op.
     */
    @Query("DELETE FROM favorites WHERE fatwa_id = :fatwaId ")
    fun deleteFavorite(fatwaId: Int)
}
