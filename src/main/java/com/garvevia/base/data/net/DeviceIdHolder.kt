/*
 * Gives the install one stable random id: it is read from preferences, or created and stored on
 * first use.
 */
package com.garvevia.base.data.net

import com.garvevia.base.base.BaseApplication
import java.util.UUID
import storage.SpUtil

object DeviceIdHolder {
    /** Made once per install and kept in preferences, so it survives restarts. */
    val deviceId: Lazy<String> = lazy {
        val prefs = SpUtil.prefs(BaseApplication.application)
        prefs.getString("device_id", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("device_id", it).apply()
        }
    }
}
