package data.dao

import com.lanterel.sjzmcw.data.bean.QueryHistory
import java.util.concurrent.Callable

/*
 * The bodies SearchHistoryDaoImpl hands to CoroutinesRoom.execute: each write runs in one transaction, committed
 * only when the adapter call returns.
 */

class SearchHistoryDeleteCallable(private val dao: SearchHistoryDaoImpl, private val queryHistory: QueryHistory) : Callable<Int> {
    override fun call(): Int = dao.database.runInTransaction(Callable { dao.deletionAdapter.handle(queryHistory) })
}

class SearchHistoryInsertCallable(private val dao: SearchHistoryDaoImpl, private val queryHistory: QueryHistory) : Callable<Long> {
    override fun call(): Long = dao.database.runInTransaction(Callable { dao.insertionAdapter.insertAndReturnId(queryHistory) })
}

class SearchHistoryInsertArrayCallable(private val dao: SearchHistoryDaoImpl, private val queryHistorys: Array<QueryHistory>) : Callable<Array<Long>> {
    override fun call(): Array<Long> =
        dao.database.runInTransaction(Callable { arrayOf(*dao.insertionAdapter.insertAndReturnIdsArrayBox(queryHistorys)) })
}

class SearchHistoryInsertListCallable(private val dao: SearchHistoryDaoImpl, private val queryHistoryList: List<QueryHistory>) : Callable<List<Long>> {
    override fun call(): List<Long> =
        dao.database.runInTransaction(Callable { dao.insertionAdapter.insertAndReturnIdsList(queryHistoryList) })
}

class SearchHistoryUpdateCallable(private val dao: SearchHistoryDaoImpl, private val queryHistory: QueryHistory) : Callable<Int> {
    override fun call(): Int = dao.database.runInTransaction(Callable { dao.updateAdapter.handle(queryHistory) })
}
