/*
 * A Hilt entry point that lets code outside injection fetch the singleton debug flag and API
 * client.
 */
package com.garvevia.base.di

import com.lanterel.sjzmcw.data.net.AppApi
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface DiComponent {
    /** True for a debuggable build. */
    fun isDebug(): Boolean

    /** The wallpaper API client. */
    fun appApi(): AppApi
}
