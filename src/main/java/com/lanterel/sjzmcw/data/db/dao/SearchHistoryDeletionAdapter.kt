/*
 * Deletes one search history row from table_ring_search by id.
 */
package com.lanterel.sjzmcw.data.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.lanterel.sjzmcw.data.bean.QueryHistory

class SearchHistoryDeletionAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<QueryHistory>(database) {
    override fun createQuery(): String = "DELETE FROM `table_ring_search` WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: QueryHistory) {
        // When id is null, NULL is bound, and `id = NULL` matches nothing, so the delete affects
        // zero rows.
        if (entity.id == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, entity.id!!)
        }
    }
}
