/*
 * Its onStop and onStart mark leaving and returning to the foreground. Only a start that follows a
 * stop shows the splash ad.
 */
package com.garvevia.base.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Watches the whole process: when the app comes back from the background, the splash ad shows again
 * over the top activity.
 */
class BackgroundLifecycleObserver(private val application: BaseApplication) : DefaultLifecycleObserver {
    /**
     * False at launch, so the first onStart shows nothing. After a stop, the next start clears the
     * flag and shows the splash over the last entry of application.activities, if any, with an
     * empty close callback.
     */
    private var wentToBackground = false

    override fun onStop(owner: LifecycleOwner) {
        wentToBackground = true
    }

    override fun onStart(owner: LifecycleOwner) {
        if (!wentToBackground) return
        wentToBackground = false
        application.activities.lastOrNull()?.let { application.getAdConfig().showSplash(it) {} }
    }
}
