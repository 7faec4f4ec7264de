package com.lanterel.sjzmcw.data.bean

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import java.net.URL

/**
 * One wallpaper (screen 3) or video wallpaper (screen 2) of the API. h is its height to width
 * ratio; thumb is the preview image and url the full file.
 */
data class SjbzBean(
    val pid: Int,
    val screen: Int,
    val format: Int,
    val h: Float,
    val thumb: String?,
    val url: String?
) {
    /** The preview with the headers the image host expects, as MyWallpaperBean.glideUrl. */
    fun glideUrl(): GlideUrl = GlideUrl(
        thumb, LazyHeaders.Builder()
            .addHeader("User-Agent", "PostmanRuntime/7.43.0")
            .addHeader("Host", URL(thumb).authority)
            .build()
    )
}
