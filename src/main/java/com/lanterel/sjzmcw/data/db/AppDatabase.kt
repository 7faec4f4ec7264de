/*
 * Declares the Room database: three entity tables at schema version 1, and one DAO getter per
 * table.
 */
package com.lanterel.sjzmcw.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.lanterel.sjzmcw.data.bean.MyPetBean
import com.lanterel.sjzmcw.data.bean.MyWallpaperBean
import com.lanterel.sjzmcw.data.bean.QueryHistory
import data.dao.MyPetDao
import data.dao.MyWallpaperDao
import data.dao.SearchHistoryDao

/**
 * The app's one database, "database_app.db"; DatabaseProvider builds it once and keeps it in instance.
 * No room-compiler runs: AppDatabase_Impl beside it is the implementation Room.databaseBuilder loads.
 */
@Database(entities = [MyPetBean::class, MyWallpaperBean::class, QueryHistory::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun myPetDao(): MyPetDao

    abstract fun myWallpaperDao(): MyWallpaperDao

    abstract fun searchHistoryDao(): SearchHistoryDao

    companion object {
        /**
         * Volatile makes a database stored by one thread visible to readers on other threads
         * without a lock.
         */
        @Volatile
        var instance: AppDatabase? = null
    }
}
