/*
 * Deletes one pet row from table_my_pet by matching the entity's name. bind puts that name into
 * the statement's only placeholder, at index 1.
 */
package com.lanterel.sjzmcw.data.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.lanterel.sjzmcw.data.bean.MyPetBean

class MyPetDeletionAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<MyPetBean>(database) {
    override fun createQuery(): String = "DELETE FROM `table_my_pet` WHERE `name` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: MyPetBean) {
        statement.bindString(1, entity.name)
    }
}
