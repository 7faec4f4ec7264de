/*
 * Keeps the desktop-pet switch in shared preferences and mirrors it in a StateFlow for observers.
 * The flow starts at false and reflects the stored value only after init has run. setPetEnabled
 * writes both the preferences and the flow. startPetIfEnabled starts PetFloatService only when the
 * switch is on and the app may draw overlays.
 */
package com.lanterel.sjzmcw.utils

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.lanterel.sjzmcw.module.pet.service.PetFloatService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import storage.SpUtil

/** The stored "desktop pet enabled" switch, as a flow the service and the screens follow. */
object PetSettings {
    private const val KEY = "pet_enabled"
    private val enabled = MutableStateFlow(false)
    val petEnabled: StateFlow<Boolean> = enabled

    /** Reads the stored switch. */
    fun init(context: Context) {
        enabled.value = SpUtil.prefs(context).getBoolean(KEY, false)
    }

    /** The desktop pet runs while it is enabled and may draw over other apps. */
    fun startPetIfEnabled(context: Context) {
        if (enabled.value && Settings.canDrawOverlays(context)) {
            context.startService(Intent(context, PetFloatService::class.java))
        }
    }

    fun setPetEnabled(context: Context, value: Boolean) {
        // apply writes to disk in the background. The flow is updated right after, without waiting
        // for that write.
        SpUtil.prefs(context).edit().putBoolean(KEY, value).apply()
        enabled.value = value
    }
}
