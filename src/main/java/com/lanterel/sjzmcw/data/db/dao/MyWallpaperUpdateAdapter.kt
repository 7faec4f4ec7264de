/*
 * Rewrites every column of a wallpaper row in table_mine_my_wallpaper, finding the row by id.
 * UPDATE OR ABORT stops the statement on a constraint conflict. bind fills seven placeholders: the
 * six SET values, then the id again for the WHERE clause.
 */
package com.lanterel.sjzmcw.data.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.lanterel.sjzmcw.data.bean.MyWallpaperBean

class MyWallpaperUpdateAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<MyWallpaperBean>(database) {
    override fun createQuery(): String {
        return "UPDATE OR ABORT `table_mine_my_wallpaper` SET `id` = ?,`type` = ?,`url` = ?,`isLove` = ?,`isDown` = ?,`timestamp` = ? WHERE `id` = ?"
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
            statement.bindLong(2, entity.type!!.toLong())
        }
        statement.bindString(3, entity.url)
        // _tmp stays null when isLove is null, so NULL is bound. Otherwise true maps to 1 and
        // false to 0, the same as in the insertion adapter.
        var _tmp: Int? = null
        val _tmpIsLove: Boolean? = entity.isLove
        if (_tmpIsLove != null) {
            _tmp = if (_tmpIsLove) 1 else 0
        }
        if (_tmp == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4, _tmp.toLong())
        }
        var _tmp_1: Int? = null
        val _tmpIsDown: Boolean? = entity.isDown
        if (_tmpIsDown != null) {
            _tmp_1 = if (_tmpIsDown) 1 else 0
        }
        if (_tmp_1 == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, _tmp_1.toLong())
        }
        if (entity.timestamp == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, entity.timestamp!!)
        }
        // Index 7 repeats the id for WHERE, so the SET of id writes the same value back. A null id
        // binds NULL and matches no row.
        if (entity.id == null) {
            statement.bindNull(7)
        } else {
            statement.bindLong(7, entity.id!!)
        }
    }
}
