/*
 * Runs when the activity's context becomes available. The injected flag makes generatedComponent
 * be requested at most once per activity instance. Kind 1 casts the activity to the splash class
 * and the component to SplashActivityComponent; any other kind is treated as the main activity.
 */
package com.garvevia.base.base

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.lanterel.sjzmcw.module.main.Hilt_MainActivity
import com.lanterel.sjzmcw.module.splash.Hilt_SplashActivity
import com.lanterel.sjzmcw.module.splash.SplashActivityComponent

/** The injection the Hilt_ activities leave to it: kind 1 is the splash, kind 3 the main activity. */
class ContextAvailableInjector(private val activity: Any, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        when (kind) {
            1 -> (activity as Hilt_SplashActivity).run {
                // The flag is checked and set first, so a second call does nothing.
                if (!injected) {
                    injected = true
                    generatedComponent() as SplashActivityComponent
                }
            }
            else -> (activity as Hilt_MainActivity<*>).run {
                if (!injected) {
                    injected = true
                    generatedComponent()
                }
            }
        }
    }
}
