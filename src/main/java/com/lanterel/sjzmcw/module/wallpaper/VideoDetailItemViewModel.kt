package com.lanterel.sjzmcw.module.wallpaper

import android.app.Application
import androidx.lifecycle.SavedStateHandle

/** A video wallpaper's page: the same as a wallpaper's, on the video list. */
class VideoDetailItemViewModel(application: Application, handle: SavedStateHandle) :
    WallpaperDetailItemViewModel(application, handle)
