/*
 * Keeps one shared Room database for the user's notes and favorites. It is built, cached and torn
 * down the same way as IbnOthaimenDB, but Room creates it empty rather than from an asset.
 */
package com.torrador.fatawaothaimeen.model.Database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.torrador.fatawaothaimeen.model.Dao.UserDao
import com.torrador.fatawaothaimeen.model.Entity.UserData.UserFavorite
import com.torrador.fatawaothaimeen.model.Entity.UserData.UserNote
import com.torrador.fatawaothaimeen.utils.MyConstants

@Database(entities = [UserNote::class, UserFavorite::class], version = 1, exportSchema = false)
abstract class UserDb : RoomDatabase() {

    abstract fun myDao(): UserDao

    companion object {

        var INSTANCE: UserDb? = null

        @JvmStatic
        fun getDataBase(context: Context): UserDb?
        {
            if(INSTANCE == null) {
                synchronized (UserDb::class)
                {
                        // There is no asset and no destructive fallback, so the file named
                        // "UserDB" plus the extension starts empty, and a schema version change
                        // without a migration makes Room throw.
                        INSTANCE = Room.databaseBuilder(context.applicationContext,
                                UserDb::class.java, "UserDB" + MyConstants.SQLITE_DB_EXTENSION)
                                .allowMainThreadQueries().build()
                }
            }
            return INSTANCE
        }

        @JvmStatic
        fun destroyDataBase()
        {
            if(INSTANCE?.isOpen == true)
                INSTANCE?.close()

            INSTANCE = null
        }
    }
}
