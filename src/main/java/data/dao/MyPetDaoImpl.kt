/*
 * Implements the pet DAO on Room. Each write runs through CoroutinesRoom.execute inside a
 * transaction, using a callable that is given this DAO so it can reach the adapters built in init.
 * The two observers return Flows that rerun their query whenever table_my_pet changes.
 */
package data.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.lanterel.sjzmcw.data.bean.MyPetBean
import com.lanterel.sjzmcw.data.db.dao.MyPetInsertionAdapter
import com.lanterel.sjzmcw.data.db.dao.MyPetDeletionAdapter
import com.lanterel.sjzmcw.data.db.dao.MyPetUpdateAdapter
import kotlinx.coroutines.flow.Flow

class MyPetDaoImpl(__db: RoomDatabase) : MyPetDao {
    @JvmField
    val database: RoomDatabase
    @JvmField
    val insertionAdapter: MyPetInsertionAdapter
    @JvmField
    val deletionAdapter: MyPetDeletionAdapter
    @JvmField
    val updateAdapter: MyPetUpdateAdapter

    /**
     * The adapters are bound to the same database the callables run against, and they must exist
     * before any callable uses them, so they are created at construction.
     */
    init {
        database = __db
        insertionAdapter = MyPetInsertionAdapter(__db)
        deletionAdapter = MyPetDeletionAdapter(__db)
        updateAdapter = MyPetUpdateAdapter(__db)
    }

    override suspend fun delete(myPetBean: MyPetBean) {
        CoroutinesRoom.execute(database, true, MyPetDeleteCallable(this, myPetBean))
    }

    /**
     * Emits the row with the largest useTime, or null while the table is empty. With no second
     * sort key, rows tied on useTime are picked in no fixed order.
     */
    override fun observeLatestPet(): Flow<MyPetBean?> {
        val query: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
            "select * from table_my_pet order by useTime desc limit 1",
            0
        )
        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("table_my_pet"),
            LatestMyPetCallable(this, query)
        )
    }

    /**
     * Without an order by clause, the emitted list has no guaranteed order.
     */
    override fun observeAll(): Flow<List<MyPetBean>> {
        val query = RoomSQLiteQuery.acquire("select * from table_my_pet", 0)
        return CoroutinesRoom.createFlow(database, false, arrayOf("table_my_pet"), AllMyPetsCallable(this, query))
    }

    override suspend fun insert(myPetBean: MyPetBean): Long {
        return CoroutinesRoom.execute(
            database,
            true,
            MyPetInsertCallable(this, myPetBean)
        )
    }

    override suspend fun insert(myPetBeans: Array<MyPetBean>): Array<Long> {
        return CoroutinesRoom.execute(
            database,
            true,
            MyPetInsertArrayCallable(this, myPetBeans)
        )
    }

    override suspend fun insert(myPetBeanList: List<MyPetBean>): List<Long> {
        return CoroutinesRoom.execute(
            database,
            true,
            MyPetInsertListCallable(this, myPetBeanList)
        )
    }

    override suspend fun update(myPetBean: MyPetBean) {
        CoroutinesRoom.execute(database, true, MyPetUpdateCallable(this, myPetBean))
    }
}
