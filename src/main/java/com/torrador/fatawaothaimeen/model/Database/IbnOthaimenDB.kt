/*
 * Keeps one shared Room database over the Nodes, Lectures, Terms and TermNode tables, seeded from
 * a file in the assets. getDataBase builds it lazily and caches it in INSTANCE. destroyDataBase
 * closes it and clears the cache, so the next getDataBase call builds a fresh one.
 */
package com.torrador.fatawaothaimeen.model.Database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.torrador.fatawaothaimeen.model.Dao.OthaimenDao
import com.torrador.fatawaothaimeen.model.Entity.Static.Othaimen.Lecture
import com.torrador.fatawaothaimeen.model.Entity.Static.Othaimen.Node
import com.torrador.fatawaothaimeen.model.Entity.Static.Othaimen.Term
import com.torrador.fatawaothaimeen.model.Entity.Static.Othaimen.TermNode
import com.torrador.fatawaothaimeen.utils.MyConstants

@Database(entities = [Node::class, Lecture::class, Term::class, TermNode::class], version = 1, exportSchema = false)
abstract class IbnOthaimenDB : RoomDatabase() {

    abstract fun othaimenDao(): OthaimenDao

    companion object {

        var INSTANCE: IbnOthaimenDB? = null

        // Opens the database bundled in the assets folder on first use
        @JvmStatic
        fun getDataBase(context: Context): IbnOthaimenDB?
        {
            if(INSTANCE == null) {
                synchronized (IbnOthaimenDB::class)
                {
                        // The application context keeps no activity alive, and
                        // allowMainThreadQueries lets DAO calls run on the UI thread without Room
                        // throwing.
                        INSTANCE = Room.databaseBuilder(context.applicationContext,
                                IbnOthaimenDB::class.java, MyConstants.OthaimenDbName)
                                .createFromAsset((MyConstants.ASSETS_BASE_DATABASES_FOLDER + MyConstants.PATH_SEPARATOR + MyConstants.OthaimenDbName))
                                .allowMainThreadQueries().fallbackToDestructiveMigration().build()
                }
            }
            return INSTANCE
        }

        @JvmStatic
        fun destroyDataBase()
        {
            if(INSTANCE?.isOpen == true)
                INSTANCE?.close()

            // Cleared even when the close was skipped, so the next getDataBase call builds a new
            // instance.
            INSTANCE = null
        }
    }
}
