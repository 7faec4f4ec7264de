/*
 * Each class captures its arguments and does one database action in call(). The writes return the
 * Room adapters' results. The list read turns rows into QueryHistory, keeping a NULL id as null.
 */
package data.dao

import com.lanterel.sjzmcw.data.bean.QueryHistory
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

/*
 * The bodies SearchHistoryDaoImpl hands to CoroutinesRoom.execute: each write runs in one transaction, committed
 * only when the adapter call returns.
 */

class SearchHistoryDeleteCallable(private val dao: SearchHistoryDaoImpl, private val queryHistory: QueryHistory) : Callable<Int> {
    /**
     * handle returns the count of rows deleted, or 0 when none matched.
     */
    override fun call(): Int = dao.database.runInTransaction(Callable { dao.deletionAdapter.handle(queryHistory) })
}

class SearchHistoryInsertCallable(private val dao: SearchHistoryDaoImpl, private val queryHistory: QueryHistory) : Callable<Long> {
    override fun call(): Long = dao.database.runInTransaction(Callable { dao.insertionAdapter.insertAndReturnId(queryHistory) })
}

class SearchHistoryInsertArrayCallable(private val dao: SearchHistoryDaoImpl, private val queryHistorys: Array<QueryHistory>) : Callable<Array<Long>> {
    /**
     * The adapter's boxed array is spread into arrayOf, which copies it into the returned
     * Array<Long>.
     */
    override fun call(): Array<Long> =
        dao.database.runInTransaction(Callable { arrayOf(*dao.insertionAdapter.insertAndReturnIdsArrayBox(queryHistorys)) })
}

class SearchHistoryInsertListCallable(private val dao: SearchHistoryDaoImpl, private val queryHistoryList: List<QueryHistory>) : Callable<List<Long>> {
    override fun call(): List<Long> =
        dao.database.runInTransaction(Callable { dao.insertionAdapter.insertAndReturnIdsList(queryHistoryList) })
}

class SearchHistoryUpdateCallable(private val dao: SearchHistoryDaoImpl, private val queryHistory: QueryHistory) : Callable<Int> {
    /**
     * handle returns the count of rows updated, or 0 when the key matched none.
     */
    override fun call(): Int = dao.database.runInTransaction(Callable { dao.updateAdapter.handle(queryHistory) })
}

/** Maps every row of the history query; the query is released once read. */
class SearchHistoryListCallable(private val dao: SearchHistoryDaoImpl, private val query: RoomSQLiteQuery) : Callable<List<QueryHistory>> {
    override fun call(): List<QueryHistory> {
        try {
            // use closes the cursor first, then the finally block releases the query whether or
            // not reading threw. Because the query is handed back, each instance serves a single
            // call().
            query(dao.database, query, false, null).use { cursor ->
                val idIndex = getColumnIndexOrThrow(cursor, "id")
                val titleIndex = getColumnIndexOrThrow(cursor, "title")
                return List(cursor.count) {
                    cursor.moveToPosition(it)
                    // Example: a row with id NULL and title "a" becomes QueryHistory(null, "a").
                    QueryHistory(if (cursor.isNull(idIndex)) null else cursor.getLong(idIndex), cursor.getString(titleIndex))
                }
            }
        } finally {
            query.release()
        }
    }
}
