/*
 * Reports online only when an active network exists and is connected; no active network means
 * offline.
 */
package com.garvevia.base.data.net

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device is online now. */
class NetworkInfo(private val context: Context) {
    @Suppress("DEPRECATION")
    fun isAvailable(): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}
