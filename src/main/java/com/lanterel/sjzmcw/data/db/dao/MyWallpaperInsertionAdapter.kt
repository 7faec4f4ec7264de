/*
 * Inserts or replaces a wallpaper row in table_mine_my_wallpaper, binding six values in the
 * query's column order. Nullable fields become SQL NULL. Long, Int and Boolean values are all
 * bound as integers.
 */
package com.lanterel.sjzmcw.data.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.lanterel.sjzmcw.data.bean.MyWallpaperBean

class MyWallpaperInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<MyWallpaperBean>(database) {
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `table_mine_my_wallpaper` (`id`,`type`,`url`,`isLove`,`isDown`,`timestamp`) VALUES (?,?,?,?,?,?)"
    }

    override fun bind(statement: SupportSQLiteStatement, entity: MyWallpaperBean) {
        if (entity.id == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, entity.id!!)
        }

        if (entity.type == null) {
            statement.bindNull(2)
        } else {
            // type is an Int, widened to Long because the statement binds integers only as Long.
            statement.bindLong(2, entity.type!!.toLong())
        }

        statement.bindString(3, entity.url)

        // Booleans are stored as 1 or 0, so isLove = true binds 1. A null isLove stays null and
        // binds NULL.
        val isLove: Int? = entity.isLove?.let { if (it) 1 else 0 }
        if (isLove == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4, isLove.toLong())
        }

        val isDown: Int? = entity.isDown?.let { if (it) 1 else 0 }
        if (isDown == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, isDown.toLong())
        }

        if (entity.timestamp == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, entity.timestamp!!)
        }
    }
}
