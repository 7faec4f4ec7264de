/*
 * Room entity for a wallpaper entry that also travels as a Parcelable. Its love and download flags
 * are mutable, it carries a UI selection flag that is not stored, and it builds a Glide request
 * with fixed headers.
 */
package com.lanterel.sjzmcw.data.bean

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import kotlinx.parcelize.Parcelize
import java.net.URL
import kotlin.jvm.Transient

@Parcelize
@Entity(tableName = "table_mine_my_wallpaper")
data class MyWallpaperBean(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    val type: Int? = 1,
    val url: String,
    var isLove: Boolean?=false,
    var isDown: Boolean?=false,
    val timestamp: Long?=-1,
): Parcelable {

    /**
     * Declared outside the constructor, so parcelize never writes it and data-class equality
     * ignores it; transient also keeps Room from treating it as a column, and each new instance
     * starts unselected.
     */
    @Transient
    val mIsSelect: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * URL(url) throws MalformedURLException when url lacks a valid protocol. The Host header is
     * always taken from url itself.
     */
    fun glideUrl(): GlideUrl {
        return GlideUrl(url, LazyHeaders.Builder()
            .addHeader("User-Agent", "PostmanRuntime/7.43.0")
            .addHeader("Host", URL(url).host)
            .build()
        )
    }

}
