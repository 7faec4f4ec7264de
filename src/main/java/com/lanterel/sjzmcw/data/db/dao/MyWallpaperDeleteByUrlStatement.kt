/*
 * Holds a reusable statement that deletes wallpaper rows by url. The caller binds the url at index
 * 1 before running it.
 */
package com.lanterel.sjzmcw.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class MyWallpaperDeleteByUrlStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String {
        return "delete from table_mine_my_wallpaper where url =?"
    }
}
