/*
 * Declares the saved-wallpaper table's operations: one-shot suspend writes, a delete matched by
 * url, and a Flow that queries again after each change. Each insert overload returns a row id per
 * bean.
 */
package data.dao

import com.lanterel.sjzmcw.data.bean.MyWallpaperBean
import kotlinx.coroutines.flow.Flow

/** Loved and downloaded wallpapers, in table_mine_my_wallpaper. MyWallpaperDaoImpl implements it. */
interface MyWallpaperDao {
    /**
     * Removes the row matching this bean's key.
     */
    suspend fun delete(myWallpaperBean: MyWallpaperBean)

    /** Every stored wallpaper, newest first; emits again after every change to the table. */
    fun observeAll(): Flow<List<MyWallpaperBean>>

    /** Removes every row with this url. */
    suspend fun deleteByUrl(url: String)

    /**
     * Returns the new row's id.
     */
    suspend fun insert(myWallpaperBean: MyWallpaperBean): Long

    suspend fun insert(myWallpaperBeans: Array<MyWallpaperBean>): Array<Long>

    suspend fun insert(myWallpaperBeanList: List<MyWallpaperBean>): List<Long>

    suspend fun update(myWallpaperBean: MyWallpaperBean)
}
