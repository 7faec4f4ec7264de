/*
 * Holds the Wallpaper tab's shared state. This is the chosen screen, starting on the phone screen,
 * which every WallpaperListFragment observes through its parent. It also holds the fixed list of
 * category formats paired with their tab titles.
 */
package com.lanterel.sjzmcw.module.wallpaper

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanterel.sjzmcw.module.base.MyBaseViewModel

/** The Wallpaper tab: which screen (phone or video wallpapers) and its categories. */
class WallpaperViewModel(application: Application) : MyBaseViewModel(application) {
    val screen = MutableLiveData(SCREEN.PHONE)

    /** The category tabs: a format each, with its title. */
    val categories = listOf(FORMAT.FREE1 to "免费", FORMAT.FREE2 to "精选", FORMAT.SVIP to "SVIP")
}
