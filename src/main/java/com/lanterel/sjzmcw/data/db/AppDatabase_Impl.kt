/*
 * Implements AppDatabase directly. createOpenHelper gives Room the SQL to create, drop and open
 * the schema, and createInvalidationTracker names the tables Room watches. clearAllTables empties
 * the tables. The three DAO getters each create one instance on first use, passing in this
 * database, and reuse it afterwards.
 */
package com.lanterel.sjzmcw.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import data.dao.MyPetDao
import data.dao.MyPetDaoImpl
import data.dao.MyWallpaperDao
import data.dao.MyWallpaperDaoImpl
import data.dao.SearchHistoryDao
import data.dao.SearchHistoryDaoImpl

/**
 * What room-compiler would generate for AppDatabase: the schema of the three entities and one DAO
 * instance each, created on first use. Room.databaseBuilder finds it by the name AppDatabase_Impl.
 */
class AppDatabase_Impl : AppDatabase() {
    @Volatile
    private var _myPetDao: MyPetDao? = null
    @Volatile
    private var _myWallpaperDao: MyWallpaperDao? = null
    @Volatile
    private var _searchHistoryDao: SearchHistoryDao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Delegate(1) is the schema version, and it must equal the @Database version. The identity
        // hash is passed as both the current and the legacy hash.
        val openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // name is the primary key, so two pets with the same name cannot both be stored.
                db.execSQL("CREATE TABLE IF NOT EXISTS `table_my_pet` (`name` TEXT NOT NULL, `img` TEXT NOT NULL, `type` TEXT NOT NULL, `useTime` INTEGER NOT NULL, PRIMARY KEY(`name`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `table_mine_my_wallpaper` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` INTEGER, `url` TEXT NOT NULL, `isLove` INTEGER, `isDown` INTEGER, `timestamp` INTEGER)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `table_ring_search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Row 42 of room_master_table stores the identity hash. RoomOpenHelper compares it
                // on later opens to detect a schema that does not match.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `table_my_pet`")
                db.execSQL("DROP TABLE IF EXISTS `table_mine_my_wallpaper`")
                db.execSQL("DROP TABLE IF EXISTS `table_ring_search`")
                // Registered callbacks hear of the destructive migration only after the tables are
                // gone.
                mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // The open database is stored and invalidation tracking starts before the
                // registered callbacks run.
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }
        }, IDENTITY_HASH, IDENTITY_HASH)
        val sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(openCallback)
            .build()
        // The configured factory opens the file named in config, and RoomOpenHelper receives its
        // create and open events.
        return config.sqliteOpenHelperFactory.create(sqliteConfig)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // The two empty maps mean no shadow tables and no views. The varargs are the tables that
        // observers can watch.
        return InvalidationTracker(this, HashMap(), HashMap(), "table_my_pet", "table_mine_my_wallpaper", "table_ring_search")
    }

    override fun clearAllTables() {
        // Throws when called on the main thread.
        super.assertNotMainThread()
        val db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            db.execSQL("DELETE FROM `table_my_pet`")
            db.execSQL("DELETE FROM `table_mine_my_wallpaper`")
            db.execSQL("DELETE FROM `table_ring_search`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // The checkpoint runs even if a delete failed. VACUUM then compacts the file, but only
            // outside a transaction, the only place SQLite allows it.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    /**
     * A volatile read is the fast path without a lock. Inside the lock the field is checked again,
     * so two racing threads never create two DAOs.
     */
    override fun myPetDao(): MyPetDao = _myPetDao ?: synchronized(this) {
        _myPetDao ?: MyPetDaoImpl(this).also { _myPetDao = it }
    }

    override fun myWallpaperDao(): MyWallpaperDao = _myWallpaperDao ?: synchronized(this) {
        _myWallpaperDao ?: MyWallpaperDaoImpl(this).also { _myWallpaperDao = it }
    }

    override fun searchHistoryDao(): SearchHistoryDao = _searchHistoryDao ?: synchronized(this) {
        _searchHistoryDao ?: SearchHistoryDaoImpl(this).also { _searchHistoryDao = it }
    }

    private companion object {
        // Changes whenever the schema above changes.
        const val IDENTITY_HASH = "7d1a3c5b2e9f40a6b8c1d2e3f4a5b6c7"
    }
}
