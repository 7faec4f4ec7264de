/*
 * Rewrites a pet row in table_my_pet, found by name. UPDATE OR ABORT stops the statement if a
 * constraint conflict occurs.
 */
package com.lanterel.sjzmcw.data.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.lanterel.sjzmcw.data.bean.MyPetBean

class MyPetUpdateAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<MyPetBean>(database) {
    override fun createQuery(): String {
        return "UPDATE OR ABORT `table_my_pet` SET `name` = ?,`img` = ?,`type` = ?,`useTime` = ? WHERE `name` = ?"
    }

    override fun bind(statement: SupportSQLiteStatement, entity: MyPetBean) {
        statement.bindString(1, entity.name)
        statement.bindString(2, entity.img)
        statement.bindString(3, entity.type)
        statement.bindLong(4, entity.useTime)
        // Index 5 feeds the WHERE clause with the same name as index 1, so the row matched is the
        // one whose name stays unchanged.
        statement.bindString(5, entity.name)
    }
}
