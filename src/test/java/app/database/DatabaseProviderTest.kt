/*
 * Checks the database from DatabaseProvider under Robolectric, driving the pet, wallpaper and
 * search-history DAOs and verifying their tables with raw SQL. Each test resets statics and opens
 * the database, then closes it and nulls AppDatabase.instance so no closed database stays in that
 * static field. The rows helper turns any query into string lists, keeping checks independent of
 * the entity classes.
 */
package app.database

import com.lanterel.sjzmcw.data.bean.MyPetBean
import com.lanterel.sjzmcw.data.bean.MyWallpaperBean
import com.lanterel.sjzmcw.data.bean.QueryHistory
import com.lanterel.sjzmcw.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import com.lanterel.sjzmcw.resetStatics
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseProviderTest {
    private lateinit var database: AppDatabase

    @Before
    fun openDatabase() {
        resetStatics()
        database = DatabaseProvider().getDatabase(RuntimeEnvironment.getApplication())
    }

    @After
    fun closeDatabase() {
        database.close()
        AppDatabase.instance = null
    }

    /**
     * Reads every row of a raw query as column strings, SQL NULL as null; the sequence ends when
     * moveToNext returns false and use closes the cursor. A row with id 3 and isLove false comes
     * back as "3", "0".
     */
    private fun rows(sql: String, vararg args: Any?): List<List<Any?>> =
        database.query(sql, args).use { c ->
            generateSequence { if (c.moveToNext()) c else null }.map { row ->
                (0 until row.columnCount).map { i -> if (row.isNull(i)) null else row.getString(i) }
            }.toList()
        }

    @Test
    fun storesPetsWallpapersAndHistory() = runBlocking {
        // A second provider returns the very same object, so the database is one shared instance
        // with a fixed file name.
        assertSame(database, DatabaseProvider().getDatabase(RuntimeEnvironment.getApplication()))
        assertEquals("database_app.db", database.openHelper.databaseName)

        val pets = database.myPetDao()
        // An IO coroutine forwards each observeLatestPet emission into an unbounded channel so
        // changes can be awaited in order; next fails after 5 seconds instead of hanging, and an
        // empty table first emits null.
        val latest = Channel<MyPetBean?>(Channel.UNLIMITED)
        val observer = launch(Dispatchers.IO) { pets.observeLatestPet().collect { latest.send(it) } }
        suspend fun next() = withTimeout(5_000) { latest.receive() }
        assertNull(next())
        val cat = MyPetBean("cat", "cover/hot/cat.png", "热门宠物", 1_000)
        val dog = MyPetBean("dog", "cover/hot/dog.png", "热门宠物", 2_000)
        // Each emission is the row with the greatest useTime: cat at 1000, dog at 2000, cat again
        // once raised to 3000, and dog after cat is deleted.
        pets.insert(cat)
        assertEquals(cat, next())
        pets.insert(listOf(dog))
        assertEquals(dog, next())
        pets.update(cat.copy(useTime = 3_000))
        assertEquals(cat.copy(useTime = 3_000), next())
        pets.delete(cat)
        assertEquals(dog, next())
        // runBlocking waits for its children, so the endless collector must be cancelled before
        // the block can finish.
        observer.cancel()

        val wallpapers = database.myWallpaperDao()
        val loved = MyWallpaperBean(type = 1, url = "http://127.0.0.1/a.jpg", isLove = true, timestamp = 5)
        // insert returns the generated id, the array overload one id per bean; update matches on
        // that id, so the copy must carry it.
        val id = wallpapers.insert(loved)
        val ids = wallpapers.insert(arrayOf(MyWallpaperBean(url = "http://127.0.0.1/b.jpg", isDown = true)))
        wallpapers.update(loved.copy(id = id, isLove = false))
        assertEquals(listOf(listOf("$id", "0")), rows("select id, isLove from table_mine_my_wallpaper where url = ?", "http://127.0.0.1/a.jpg"))
        // delete matches only the primary key: this bean has b's id and a different url, yet it
        // removes b.
        wallpapers.delete(MyWallpaperBean(id = ids[0], url = "ignored"))
        wallpapers.deleteByUrl("http://127.0.0.1/a.jpg")
        assertEquals(emptyList<Any>(), rows("select * from table_mine_my_wallpaper"))

        val history = database.searchHistoryDao()
        // The same title inserted twice gives two rows with their own ids; deleting by the first
        // id leaves one, so titles are not unique.
        val firstId = history.insert(QueryHistory(title = "猫"))
        history.insert(QueryHistory(title = "猫"))
        history.delete(QueryHistory(firstId, "猫"))
        assertEquals(listOf(listOf("猫")), rows("select title from table_ring_search"))
    }

    @Test
    fun petNameIsTheKeySoASecondInsertReplacesTheRow() = runBlocking {
        val pets = database.myPetDao()
        // The second cat overwrites every column of the first instead of adding a row or failing
        // on the clash.
        pets.insert(MyPetBean("cat", "old.png", "萌家原创", 1))
        pets.insert(arrayOf(MyPetBean("cat", "new.png", "王者专区", 2)))
        assertEquals(listOf(listOf("cat", "new.png", "王者专区", "2")), rows("select * from table_my_pet"))
    }

    @Test
    fun nullIdNeverDeletesOrUpdatesARow() = runBlocking {
        val wallpapers = database.myWallpaperDao()
        wallpapers.insert(MyWallpaperBean(url = "http://127.0.0.1/a.jpg", isLove = true))
        // With no id the bean matches no row, so this update and delete change nothing: isLove
        // stays 1 and the history row keeps its title.
        wallpapers.update(MyWallpaperBean(url = "http://127.0.0.1/a.jpg", isLove = false))
        wallpapers.delete(MyWallpaperBean(url = "http://127.0.0.1/a.jpg"))
        val history = database.searchHistoryDao()
        history.insert(QueryHistory(title = "狗"))
        history.update(QueryHistory(title = "猫"))
        history.delete(QueryHistory(title = "狗"))
        assertEquals(listOf(listOf("1")), rows("select isLove from table_mine_my_wallpaper"))
        assertEquals(listOf(listOf("狗")), rows("select title from table_ring_search"))
    }

    @Test
    fun nullBooleansStayNull() = runBlocking {
        val wallpapers = database.myWallpaperDao()
        // Null booleans and numbers are stored as SQL NULL, not 0; the later update sets isDown to
        // 1 while isLove, passed as null, stays NULL.
        val id = wallpapers.insert(MyWallpaperBean(type = null, url = "http://127.0.0.1/a.jpg", isLove = null, isDown = null, timestamp = null))
        assertEquals(listOf(listOf(null, null, null, null)), rows("select type, isLove, isDown, timestamp from table_mine_my_wallpaper"))
        wallpapers.update(MyWallpaperBean(id = id, url = "http://127.0.0.1/a.jpg", isLove = null, isDown = true))
        assertEquals(listOf(listOf(null, "1")), rows("select isLove, isDown from table_mine_my_wallpaper"))
    }
}
