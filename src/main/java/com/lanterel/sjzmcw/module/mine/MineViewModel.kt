package com.lanterel.sjzmcw.module.mine

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.database.DatabaseProvider
import com.lanterel.sjzmcw.data.bean.MyWallpaperBean
import com.lanterel.sjzmcw.module.base.MyBaseViewModel

/** The stored wallpapers of the Mine tab: downloaded ones and loved ones, and the manage mode. */
class MineViewModel(application: Application) : MyBaseViewModel(application) {
    private val wallpapers: LiveData<List<MyWallpaperBean>> =
        DatabaseProvider().getDatabase(application).myWallpaperDao().observeAll().asLiveData()

    val mine: LiveData<List<MyWallpaperBean>> = wallpapers.map { list -> list.filter { it.isDown == true } }

    val loved: LiveData<List<MyWallpaperBean>> = wallpapers.map { list -> list.filter { it.isLove == true } }

    val manage = MutableLiveData(false)
}
