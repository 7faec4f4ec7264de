/*
 * Each class captures its DAO implementation and arguments and does its database work only when
 * call() runs. The writes return what the Room adapters return: a row count for delete and update,
 * and new row ids for inserts. The two reads run a RoomSQLiteQuery through a cursor and turn rows
 * into MyPetBean objects with the shared mapper at the bottom.
 */
package data.dao

import com.lanterel.sjzmcw.data.bean.MyPetBean
import java.util.concurrent.Callable
import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

/*
 * The bodies MyPetDaoImpl hands to CoroutinesRoom.execute: each write runs in one transaction, committed
 * only when the adapter call returns.
 */

class MyPetDeleteCallable(private val dao: MyPetDaoImpl, private val myPetBean: MyPetBean) : Callable<Int> {
    /**
     * handle returns the number of rows deleted, or 0 when none matched.
     */
    override fun call(): Int = dao.database.runInTransaction(Callable { dao.deletionAdapter.handle(myPetBean) })
}

class MyPetInsertCallable(private val dao: MyPetDaoImpl, private val myPetBean: MyPetBean) : Callable<Long> {
    override fun call(): Long = dao.database.runInTransaction(Callable { dao.insertionAdapter.insertAndReturnId(myPetBean) })
}

class MyPetInsertArrayCallable(private val dao: MyPetDaoImpl, private val myPetBeans: Array<MyPetBean>) : Callable<Array<Long>> {
    /**
     * The adapter returns a boxed array, and spreading it into arrayOf copies it into the
     * Array<Long> handed back.
     */
    override fun call(): Array<Long> =
        dao.database.runInTransaction(Callable { arrayOf(*dao.insertionAdapter.insertAndReturnIdsArrayBox(myPetBeans)) })
}

class MyPetInsertListCallable(private val dao: MyPetDaoImpl, private val myPetBeanList: List<MyPetBean>) : Callable<List<Long>> {
    override fun call(): List<Long> =
        dao.database.runInTransaction(Callable { dao.insertionAdapter.insertAndReturnIdsList(myPetBeanList) })
}

class MyPetUpdateCallable(private val dao: MyPetDaoImpl, private val myPetBean: MyPetBean) : Callable<Int> {
    override fun call(): Int = dao.database.runInTransaction(Callable { dao.updateAdapter.handle(myPetBean) })
}

/** Maps the first row of the latest-pet query to a MyPetBean, or null when the table is empty. */
class LatestMyPetCallable(private val dao: MyPetDaoImpl, private val query: RoomSQLiteQuery) : Callable<MyPetBean?> {
    override fun call(): MyPetBean? {
        // use closes the cursor even when mapping throws. moveToFirst is false on an empty result,
        // which gives null.
        query(dao.database, query, false, null).use { cursor ->
            return if (cursor.moveToFirst()) myPetBean(cursor) else null
        }
    }

    // The Flow re-runs call() on every change, so the query is released only with the callable.
    protected fun finalize() {
        query.release()
    }
}

/** Maps every row of table_my_pet; the Flow re-runs it on every change. */
class AllMyPetsCallable(private val dao: MyPetDaoImpl, private val query: RoomSQLiteQuery) : Callable<List<MyPetBean>> {
    override fun call(): List<MyPetBean> {
        query(dao.database, query, false, null).use { cursor ->
            return List(cursor.count) {
                cursor.moveToPosition(it)
                myPetBean(cursor)
            }
        }
    }

    protected fun finalize() {
        query.release()
    }
}

/**
 * Column indexes are looked up by name again for every row. getColumnIndexOrThrow throws if the
 * query lacks any of these four columns.
 */
private fun myPetBean(cursor: Cursor) = MyPetBean(
    cursor.getString(getColumnIndexOrThrow(cursor, "name")),
    cursor.getString(getColumnIndexOrThrow(cursor, "img")),
    cursor.getString(getColumnIndexOrThrow(cursor, "type")),
    cursor.getLong(getColumnIndexOrThrow(cursor, "useTime"))
)
