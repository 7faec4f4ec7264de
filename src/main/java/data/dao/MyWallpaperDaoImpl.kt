/*
 * Implements the wallpaper DAO on Room. Writes run in transactions through CoroutinesRoom.execute,
 * using callables that receive this DAO. observeAll returns a Flow that re-queries
 * table_mine_my_wallpaper on every change. Besides delete by bean, it offers a delete keyed by
 * url.
 */
package data.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.lanterel.sjzmcw.data.bean.MyWallpaperBean
import com.lanterel.sjzmcw.data.db.dao.MyWallpaperInsertionAdapter
import com.lanterel.sjzmcw.data.db.dao.MyWallpaperDeletionAdapter
import com.lanterel.sjzmcw.data.db.dao.MyWallpaperUpdateAdapter
import com.lanterel.sjzmcw.data.db.dao.MyWallpaperDeleteByUrlStatement
import kotlinx.coroutines.flow.Flow

class MyWallpaperDaoImpl(__db: RoomDatabase) : MyWallpaperDao {
    @JvmField
    val database: RoomDatabase
    @JvmField
    val insertionAdapter: MyWallpaperInsertionAdapter
    @JvmField
    val deletionAdapter: MyWallpaperDeletionAdapter
    @JvmField
    val updateAdapter: MyWallpaperUpdateAdapter
    @JvmField
    val deleteByUrlStatement: MyWallpaperDeleteByUrlStatement

    init {
        database = __db
        insertionAdapter = MyWallpaperInsertionAdapter(__db)
        deletionAdapter = MyWallpaperDeletionAdapter(__db)
        updateAdapter = MyWallpaperUpdateAdapter(__db)
        // Built once per DAO, like the adapters, and held for the life of this object.
        deleteByUrlStatement = MyWallpaperDeleteByUrlStatement(__db)
    }

    override suspend fun delete(myWallpaperBean: MyWallpaperBean) {
        CoroutinesRoom.execute(database, true, MyWallpaperDeleteCallable(this, myWallpaperBean))
    }

    override fun observeAll(): Flow<List<MyWallpaperBean>> {
        // Newest timestamp first, with id descending as the tie-break: rows at timestamp 5 with
        // ids 3 and 7 come out 7, then 3.
        val query = RoomSQLiteQuery.acquire("select * from table_mine_my_wallpaper order by timestamp desc, id desc", 0)
        return CoroutinesRoom.createFlow(database, false, arrayOf("table_mine_my_wallpaper"), AllMyWallpapersCallable(this, query))
    }

    /**
     * Runs inside a transaction; the url is handed to the callable unchanged.
     */
    override suspend fun deleteByUrl(url: String) {
        CoroutinesRoom.execute(database, true, MyWallpaperDeleteByUrlCallable(this, url))
    }

    override suspend fun insert(myWallpaperBean: MyWallpaperBean): Long {
        return CoroutinesRoom.execute(
            database,
            true,
            MyWallpaperInsertCallable(this, myWallpaperBean)
        )
    }

    /**
     * Each insert overload runs in its own transaction, so an exception in the array or list form
     * leaves none of that call's rows written.
     */
    override suspend fun insert(myWallpaperBeans: Array<MyWallpaperBean>): Array<Long> {
        return CoroutinesRoom.execute(
            database,
            true,
            MyWallpaperInsertArrayCallable(this, myWallpaperBeans)
        )
    }

    override suspend fun insert(myWallpaperBeanList: List<MyWallpaperBean>): List<Long> {
        return CoroutinesRoom.execute(
            database,
            true,
            MyWallpaperInsertListCallable(this, myWallpaperBeanList)
        )
    }

    override suspend fun update(myWallpaperBean: MyWallpaperBean) {
        CoroutinesRoom.execute(database, true, MyWallpaperUpdateCallable(this, myWallpaperBean))
    }
}
