/*
 * Loads one wallpaper for a detail page and manages its row in the local wallpaper table. init
 * runs load, then sets isLove from the stored rows, then postId, then wallpaper, which the page
 * observes. mark and unlove treat each url as one row with isLove and isDown flags, and
 * MineViewModel lists the same rows.
 */
package com.lanterel.sjzmcw.module.wallpaper

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.app.WallpaperManager
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.database.DatabaseProvider
import com.garvevia.base.di.DiComponent
import com.lanterel.sjzmcw.data.bean.MyWallpaperBean
import com.lanterel.sjzmcw.data.bean.SjbzBean
import com.lanterel.sjzmcw.module.base.MyBaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tools.EntryPointHelper

/**
 * One detail page: the wallpaper at "position" of the list given by "screen" and "format" (the
 * API's pages of 24, or the loved wallpapers for LOVE), its love state, setting it as the wallpaper
 * and saving it to the gallery.
 */
open class WallpaperDetailItemViewModel(application: Application, handle: SavedStateHandle) : MyBaseViewModel(application) {
    private val api = EntryPointHelper.get(application, DiComponent::class.java).appApi()
    private val wallpaperDao = DatabaseProvider().getDatabase(application).myWallpaperDao()
    /**
     * This is the pager's index into the whole list, or 0 when no extra was given.
     */
    private val position: Int = handle["position"] ?: 0

    val screen = MutableLiveData<Int>(handle["screen"] ?: SCREEN.PHONE)
    val format = MutableLiveData<Int>(handle["format"] ?: FORMAT.FREE1)
    val wallpaper = MutableLiveData<SjbzBean?>()
    val postId = MutableLiveData<Int>()

    /**
     * JvmField exposes isLove as a plain field instead of a getter.
     */
    @JvmField
    val isLove = MutableLiveData(false)

    /** Loving needs the wallpaper loaded. */
    val loveEnabled: Boolean get() = wallpaper.value != null

    val url: String get() = wallpaper.value?.url.orEmpty()

    init {
        viewModelScope.launch {
            // A failed or empty load leaves wallpaper null, so loveEnabled stays false and
            // updateLove and addToGallery do nothing.
            val item = runCatching { load() }.getOrNull() ?: return@launch
            // first() takes one snapshot of the table instead of observing it.
            isLove.value = wallpaperDao.observeAll().first().any { it.url == item.url && it.isLove == true }
            postId.value = item.pid
            wallpaper.value = item
        }
    }

    private suspend fun load(): SjbzBean? {
        if (screen.value == SCREEN.LOVE) {
            val loved = wallpaperDao.observeAll().first().filter { it.isLove == true }
            // With three loved rows, position 2 picks the third and a position past the end gives
            // null; the row's id, or 0, is passed first and its url twice.
            return loved.getOrNull(position)?.let { SjbzBean((it.id ?: 0).toInt(), SCREEN.LOVE, FORMAT.LOVE, 0f, it.url, it.url) }
        }
        // With pages of 24, position 50 gives page 50 / 24 + 1 = 3 and index 50 % 24 = 2 within
        // it.
        val page = position / WallpaperListViewModel.PAGE_SIZE + 1
        // Video pages are fetched by format and page alone, while other screens also pass the
        // screen; format and screen start with values, so the !! holds.
        val answer = if (screen.value == SCREEN.VIDEO) api.video(format.value!!, page) else api.wallpaper(screen.value!!, format.value!!, page)
        return answer.data?.getOrNull(position % WallpaperListViewModel.PAGE_SIZE)
    }

    /** Loves the wallpaper, or takes the love back. */
    fun updateLove() {
        val item = wallpaper.value ?: return
        viewModelScope.launch {
            if (isLove.value == true) {
                unlove(item.url.orEmpty())
                isLove.value = false
            } else {
                // Inside the lambda, isLove is the row's property, because MyWallpaperBean is the
                // receiver there, not this view model's LiveData.
                mark(item.url.orEmpty()) { isLove = true }
                isLove.value = true
            }
        }
    }

    /** Removes the wallpaper from the loved ones. */
    fun deleteLove() {
        viewModelScope.launch {
            unlove(url)
            isLove.value = false
        }
    }

    /** One row per url: marks it, or inserts it marked when there is none. */
    private suspend fun mark(url: String, change: MyWallpaperBean.() -> Unit) {
        // Setting a wallpaper and then loving it updates the same row, which leaves both isDown
        // and isLove true.
        val row = wallpaperDao.observeAll().first().firstOrNull { it.url == url }
        if (row != null) wallpaperDao.update(row.apply(change))
        else wallpaperDao.insert(MyWallpaperBean(type = wallpaper.value?.screen, url = url, timestamp = System.currentTimeMillis()).apply(change))
    }

    /** A row that is also set as wallpaper stays among "my wallpapers"; one only loved goes. */
    private suspend fun unlove(url: String) {
        val row = wallpaperDao.observeAll().first().firstOrNull { it.url == url }
        // When no row exists at all, the call still goes to deleteByUrl.
        if (row?.isDown == true) wallpaperDao.update(row.apply { isLove = false }) else wallpaperDao.deleteByUrl(url)
    }

    /** The image to set: the full image, or the preview of a video wallpaper. */
    suspend fun getWallpaperDrawable(): Drawable = withContext(Dispatchers.IO) {
        val item = checkNotNull(wallpaper.value)
        // A video url cannot be decoded as a bitmap, so its thumb is used; the !! throws if that
        // field is null.
        val source = if (item.screen == SCREEN.VIDEO) item.thumb!! else item.url!!
        val bitmap = api.download(source).byteStream().use { BitmapFactory.decodeStream(it) }
        // decodeStream returns null for undecodable data, and checkNotNull turns that into an
        // exception for the caller.
        BitmapDrawable(getApplication<Application>().resources, checkNotNull(bitmap))
    }

    /** Sets the system wallpaper and keeps the wallpaper among "my wallpapers". */
    suspend fun setWallpaper(drawable: Drawable, context: Context, url: String) {
        withContext(Dispatchers.IO) {
            // The cast holds for drawables from getWallpaperDrawable, which always builds a
            // BitmapDrawable.
            WallpaperManager.getInstance(context).setBitmap((drawable as BitmapDrawable).bitmap)
        }
        // isDown is set only after the system wallpaper call returns.
        mark(url) { isDown = true }
    }

    /** Saves the file into the shared Pictures (or Movies) collection. */
    fun addToGallery() {
        val item = wallpaper.value ?: return
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    val video = item.screen == SCREEN.VIDEO
                    val resolver = getApplication<Application>().contentResolver
                    val values = ContentValues().apply {
                        // For pid 17 the name is wallpaper_17.png, or wallpaper_17.mp4 for a
                        // video.
                        put(MediaStore.MediaColumns.DISPLAY_NAME, "wallpaper_${item.pid}" + if (video) ".mp4" else ".png")
                        put(MediaStore.MediaColumns.MIME_TYPE, if (video) "video/mp4" else "image/png")
                    }
                    val collection = if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    val uri = checkNotNull(resolver.insert(collection, values))
                    // runCatching drops any failure here, such as a null uri or output stream,
                    // with nothing reported.
                    api.download(item.url!!).byteStream().use { input -> resolver.openOutputStream(uri)!!.use { input.copyTo(it) } }
                }
            }
        }
    }
}
