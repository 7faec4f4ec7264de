/*
 * Deletes a wallpaper row from table_mine_my_wallpaper by id, binding the nullable id to the
 * single placeholder.
 */
package com.lanterel.sjzmcw.data.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.lanterel.sjzmcw.data.bean.MyWallpaperBean

class MyWallpaperDeletionAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<MyWallpaperBean>(database) {
    override fun createQuery(): String = "DELETE FROM `table_mine_my_wallpaper` WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: MyWallpaperBean) {
        if (entity.id == null) {
            // A null id binds NULL, and `id = NULL` is never true in SQL, so no row is deleted.
            statement.bindNull(1)
        } else {
            statement.bindLong(1, entity.id!!)
        }
    }
}
