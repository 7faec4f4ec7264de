/*
 * Implements the search-history DAO on Room. Writes run in transactions through
 * CoroutinesRoom.execute, using callables that receive this DAO. queryAll is a one-shot suspend
 * read rather than a Flow, so it returns a snapshot that does not update later.
 */
package data.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.lanterel.sjzmcw.data.bean.QueryHistory
import com.lanterel.sjzmcw.data.db.dao.SearchHistoryInsertionAdapter
import com.lanterel.sjzmcw.data.db.dao.SearchHistoryDeletionAdapter
import com.lanterel.sjzmcw.data.db.dao.SearchHistoryUpdateAdapter

class SearchHistoryDaoImpl(__db: RoomDatabase) : SearchHistoryDao {
    @JvmField
    val database: RoomDatabase
    @JvmField
    val insertionAdapter: SearchHistoryInsertionAdapter
    @JvmField
    val deletionAdapter: SearchHistoryDeletionAdapter
    @JvmField
    val updateAdapter: SearchHistoryUpdateAdapter

    init {
        database = __db
        insertionAdapter = SearchHistoryInsertionAdapter(__db)
        deletionAdapter = SearchHistoryDeletionAdapter(__db)
        updateAdapter = SearchHistoryUpdateAdapter(__db)
    }

    override suspend fun delete(queryHistory: QueryHistory) {
        CoroutinesRoom.execute(database, true, SearchHistoryDeleteCallable(this, queryHistory))
    }

    override suspend fun queryAll(): List<QueryHistory> {
        // Largest id first, so with ids 1, 2 and 5 the list is 5, 2, 1.
        val query = RoomSQLiteQuery.acquire("select * from table_ring_search order by id desc", 0)
        // No transaction is used for this read; the cancellation signal lets Room abort the
        // running SQLite query if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), SearchHistoryListCallable(this, query))
    }

    override suspend fun insert(queryHistory: QueryHistory): Long {
        return CoroutinesRoom.execute(
            database,
            true,
            SearchHistoryInsertCallable(this, queryHistory)
        )
    }

    /**
     * All beans go in one transaction, so an exception writes none of them.
     */
    override suspend fun insert(queryHistorys: Array<QueryHistory>): Array<Long> {
        return CoroutinesRoom.execute(
            database,
            true,
            SearchHistoryInsertArrayCallable(this, queryHistorys)
        )
    }

    override suspend fun insert(queryHistoryList: List<QueryHistory>): List<Long> {
        return CoroutinesRoom.execute(
            database,
            true,
            SearchHistoryInsertListCallable(this, queryHistoryList)
        )
    }

    override suspend fun update(queryHistory: QueryHistory) {
        CoroutinesRoom.execute(database, true, SearchHistoryUpdateCallable(this, queryHistory))
    }
}
