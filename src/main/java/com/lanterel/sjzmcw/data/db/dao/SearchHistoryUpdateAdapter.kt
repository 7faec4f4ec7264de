/*
 * Updates a search history row in table_ring_search, selected by id. UPDATE OR ABORT ends the
 * statement on a constraint conflict.
 */
package com.lanterel.sjzmcw.data.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.lanterel.sjzmcw.data.bean.QueryHistory

class SearchHistoryUpdateAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<QueryHistory>(database) {
    override fun createQuery(): String {
        return "UPDATE OR ABORT `table_ring_search` SET `id` = ?,`title` = ? WHERE `id` = ?"
    }

    override fun bind(statement: SupportSQLiteStatement, entity: QueryHistory) {
        if (entity.id == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, entity.id!!)
        }

        statement.bindString(2, entity.title)

        // Index 3 is the WHERE id and holds the same value as index 1, so only the title actually
        // changes. A null id binds NULL and matches no row.
        if (entity.id == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3, entity.id!!)
        }
    }
}
