/*
 * Reads the detail extras once: format and screen stay fixed, while currentPosition follows the
 * pager and survives view recreation with the view model.
 */
package com.lanterel.sjzmcw.module.wallpaper

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.lanterel.sjzmcw.module.base.MyBaseViewModel

/** The detail pager: which list it pages through and where it stands, from the opening extras. */
class WallpaperDetailViewModel(application: Application, handle: SavedStateHandle) : MyBaseViewModel(application) {
    val format: Int = handle["format"] ?: FORMAT.FREE1
    val screen: Int = handle["screen"] ?: SCREEN.PHONE
    val currentPosition = MutableLiveData<Int>(handle["position"] ?: 0)
}
