/*
 * Declares the search history's operations, all suspend and one-shot. With no Flow here, a screen
 * must call queryAll again to see later changes. Each insert overload returns a row id per entry.
 */
package data.dao

import com.lanterel.sjzmcw.data.bean.QueryHistory

/** The pet search history, in table_ring_search. SearchHistoryDaoImpl implements it. */
interface SearchHistoryDao {
    suspend fun delete(queryHistory: QueryHistory)

    /** Every stored keyword, newest first. */
    suspend fun queryAll(): List<QueryHistory>

    suspend fun insert(queryHistory: QueryHistory): Long

    suspend fun insert(queryHistorys: Array<QueryHistory>): Array<Long>

    suspend fun insert(queryHistoryList: List<QueryHistory>): List<Long>

    suspend fun update(queryHistory: QueryHistory)
}
