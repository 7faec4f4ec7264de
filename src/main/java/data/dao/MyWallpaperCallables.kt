/*
 * Each class captures its DAO implementation and arguments and does its work in call().
 * deleteByUrl goes through a shared prepared statement of the DAO rather than an adapter. The list
 * read turns cursor rows into MyWallpaperBean objects, keeping every nullable column nullable.
 */
package data.dao

import com.lanterel.sjzmcw.data.bean.MyWallpaperBean
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

/*
 * The bodies MyWallpaperDaoImpl hands to CoroutinesRoom.execute: each write runs in one transaction, committed
 * only when the adapter call returns.
 */

class MyWallpaperDeleteCallable(private val dao: MyWallpaperDaoImpl, private val myWallpaperBean: MyWallpaperBean) : Callable<Int> {
    /**
     * handle returns the count of rows removed, or 0 when no row matched.
     */
    override fun call(): Int = dao.database.runInTransaction(Callable { dao.deletionAdapter.handle(myWallpaperBean) })
}

class MyWallpaperInsertCallable(private val dao: MyWallpaperDaoImpl, private val myWallpaperBean: MyWallpaperBean) : Callable<Long> {
    override fun call(): Long = dao.database.runInTransaction(Callable { dao.insertionAdapter.insertAndReturnId(myWallpaperBean) })
}

class MyWallpaperInsertArrayCallable(private val dao: MyWallpaperDaoImpl, private val myWallpaperBeans: Array<MyWallpaperBean>) : Callable<Array<Long>> {
    /**
     * Spreading the adapter's boxed array into arrayOf copies it into the Array<Long> handed back.
     */
    override fun call(): Array<Long> =
        dao.database.runInTransaction(Callable { arrayOf(*dao.insertionAdapter.insertAndReturnIdsArrayBox(myWallpaperBeans)) })
}

class MyWallpaperInsertListCallable(private val dao: MyWallpaperDaoImpl, private val myWallpaperBeanList: List<MyWallpaperBean>) : Callable<List<Long>> {
    override fun call(): List<Long> =
        dao.database.runInTransaction(Callable { dao.insertionAdapter.insertAndReturnIdsList(myWallpaperBeanList) })
}

class MyWallpaperUpdateCallable(private val dao: MyWallpaperDaoImpl, private val myWallpaperBean: MyWallpaperBean) : Callable<Int> {
    override fun call(): Int = dao.database.runInTransaction(Callable { dao.updateAdapter.handle(myWallpaperBean) })
}

/** Binds the url to the shared delete-by-url statement, runs it in one transaction and hands it back. */
class MyWallpaperDeleteByUrlCallable(private val dao: MyWallpaperDaoImpl, private val url: String) : Callable<Int> {
    override fun call(): Int {
        // acquire returns the DAO's reusable statement, or a fresh one while that statement is in
        // use. Either way it must go back through release.
        val statement = dao.deleteByUrlStatement.acquire()
        // Bind indexes start at 1, so this fills the statement's first parameter.
        statement.bindString(1, url)
        try {
            return dao.database.runInTransaction(Callable { statement.executeUpdateDelete() })
        } finally {
            // Releasing in finally returns the statement even when the transaction throws, so the
            // next delete can reuse it.
            dao.deleteByUrlStatement.release(statement)
        }
    }
}

/** Maps every row of the wallpaper query; NULL columns stay null. The Flow re-runs it on every change. */
class AllMyWallpapersCallable(private val dao: MyWallpaperDaoImpl, private val query: RoomSQLiteQuery) : Callable<List<MyWallpaperBean>> {
    override fun call(): List<MyWallpaperBean> {
        query(dao.database, query, false, null).use { cursor ->
            val id = getColumnIndexOrThrow(cursor, "id")
            val type = getColumnIndexOrThrow(cursor, "type")
            val url = getColumnIndexOrThrow(cursor, "url")
            val isLove = getColumnIndexOrThrow(cursor, "isLove")
            val isDown = getColumnIndexOrThrow(cursor, "isDown")
            val timestamp = getColumnIndexOrThrow(cursor, "timestamp")
            return List(cursor.count) {
                cursor.moveToPosition(it)
                // Integer flags become booleans: 1 gives true, 0 gives false and NULL gives null.
                // url is read as is.
                MyWallpaperBean(
                    if (cursor.isNull(id)) null else cursor.getLong(id),
                    if (cursor.isNull(type)) null else cursor.getInt(type),
                    cursor.getString(url),
                    if (cursor.isNull(isLove)) null else cursor.getInt(isLove) != 0,
                    if (cursor.isNull(isDown)) null else cursor.getInt(isDown) != 0,
                    if (cursor.isNull(timestamp)) null else cursor.getLong(timestamp)
                )
            }
        }
    }

    /**
     * Not released after each call, since call() runs again on every table change. The query goes
     * back to Room's pool only when this object is garbage-collected.
     */
    protected fun finalize() {
        query.release()
    }
}
