/*
 * Keeps one category's wallpaper list and fetches it from AppApi one page at a time. show records
 * the screen and format and restarts from page 1. loadMore fetches nextPage and appends it to
 * items. A page shorter than PAGE_SIZE marks the end. The loading job ensures that only one fetch
 * runs at a time.
 */
package com.lanterel.sjzmcw.module.wallpaper

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garvevia.base.di.DiComponent
import com.lanterel.sjzmcw.data.bean.SjbzBean
import com.lanterel.sjzmcw.data.net.AppApi
import com.lanterel.sjzmcw.module.base.MyBaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tools.EntryPointHelper

/** One category's wallpapers, page after page (24 each) as the list scrolls. */
class WallpaperListViewModel(application: Application) : MyBaseViewModel(application) {
    private val api: AppApi = EntryPointHelper.get(application, DiComponent::class.java).appApi()
    val items = MutableLiveData<List<SjbzBean>>(emptyList())
    val error = MutableLiveData<String?>()
    private var screen = -1
    private var format = -1
    private var nextPage = 1
    private var endReached = false
    private var loading: Job? = null

    /** Starts over for another screen or format; the same ones keep what is loaded. */
    fun show(screen: Int, format: Int) {
        if (screen == this.screen && format == this.format) return
        // Cancelling the running fetch stops a page for the old screen or format from being
        // appended after the reset.
        loading?.cancel()
        loading = null
        this.screen = screen
        this.format = format
        nextPage = 1
        endReached = false
        // The grid empties at once, before the first page of the new choice arrives.
        items.value = emptyList()
        loadMore()
    }

    fun loadMore() {
        // An active job means a page is already on its way. This guard keeps repeated scroll
        // events from fetching the same page twice.
        if (loading?.isActive == true || endReached) return
        loading = viewModelScope.launch {
            try {
                // Video wallpapers use their own endpoint, which takes no screen argument.
                val answer = if (screen == SCREEN.VIDEO) api.video(format, nextPage) else api.wallpaper(screen, format, nextPage)
                val page = answer.data.orEmpty()
                if (answer.code != 200) error.value = answer.msg
                // Example: a full page of 24 leaves endReached false and moves nextPage to 2. A
                // page of 7, or an empty one, sets endReached, and every later loadMore returns at
                // once until show resets it.
                endReached = page.size < PAGE_SIZE
                nextPage++
                items.value = items.value.orEmpty() + page
            } catch (e: Exception) {
                error.value = "加载失败，请稍候重试"
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 24
    }
}
