/*
 * Splits one observed table of wallpaper rows into two lists by their flags: isDown rows go to
 * mine and isLove rows go to loved, so one row can appear in both. Manage mode is a plain flag
 * that the screen toggles. deleteSelected reads the current mine list, so it sees rows only after
 * the table has emitted.
 */
package com.lanterel.sjzmcw.module.mine

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.database.DatabaseProvider
import com.lanterel.sjzmcw.data.bean.MyWallpaperBean
import com.lanterel.sjzmcw.module.base.MyBaseViewModel
import kotlinx.coroutines.launch

/** The stored wallpapers of the Mine tab: downloaded ones and loved ones, and the manage mode. */
class MineViewModel(application: Application) : MyBaseViewModel(application) {
    private val wallpaperDao = DatabaseProvider().getDatabase(application).myWallpaperDao()
    private val wallpapers: LiveData<List<MyWallpaperBean>> = wallpaperDao.observeAll().asLiveData()

    val mine: LiveData<List<MyWallpaperBean>> = wallpapers.map { list -> list.filter { it.isDown == true } }

    val loved: LiveData<List<MyWallpaperBean>> = wallpapers.map { list -> list.filter { it.isLove == true } }

    val manage = MutableLiveData(false)

    /** Removes the selected wallpapers from mine (a loved one stays loved) and leaves manage mode. */
    fun deleteSelected() {
        // The selection is taken before the launch, and each row carries its own mIsSelect
        // LiveData.
        val selected = mine.value.orEmpty().filter { it.mIsSelect.value == true }
        viewModelScope.launch {
            // Clearing isDown instead of deleting the row keeps a loved wallpaper in the loved
            // list.
            selected.forEach { if (it.isLove == true) wallpaperDao.update(it.apply { isDown = false }) else wallpaperDao.delete(it) }
        }
        manage.value = false
    }
}
