/*
 * Writes a pet into table_my_pet with INSERT OR REPLACE, so a row that conflicts on a unique
 * constraint is replaced instead of failing. bind fills the four placeholders in the query's
 * column order.
 */
package com.lanterel.sjzmcw.data.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.lanterel.sjzmcw.data.bean.MyPetBean

class MyPetInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<MyPetBean>(database) {
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `table_my_pet` (`name`,`img`,`type`,`useTime`) VALUES (?,?,?,?)"
    }

    override fun bind(statement: SupportSQLiteStatement, entity: MyPetBean) {
        statement.bindString(1, entity.name)
        statement.bindString(2, entity.img)
        statement.bindString(3, entity.type)
        statement.bindLong(4, entity.useTime)
    }
}
