/*
 * Inserts or replaces a search history entry in table_ring_search. A null id is bound as NULL, and
 * the title is always bound as text at index 2. bind follows the query's column order, id then
 * title.
 */
package com.lanterel.sjzmcw.data.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.lanterel.sjzmcw.data.bean.QueryHistory

class SearchHistoryInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<QueryHistory>(database) {
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `table_ring_search` (`id`,`title`) VALUES (?,?)"
    }

    override fun bind(statement: SupportSQLiteStatement, entity: QueryHistory) {
        if (entity.id == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, entity.id!!)
        }

        statement.bindString(2, entity.title)
    }
}
