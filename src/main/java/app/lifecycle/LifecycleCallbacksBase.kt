/*
 * Supplies activity lifecycle callbacks that each branch on kind, yet every branch is empty, so no
 * callback has any effect for kinds 0 and 1 or for any other value. Subclasses can override only
 * onActivityCreated and onActivityDestroyed, because the other five callbacks are final.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class LifecycleCallbacksBase(@JvmField val kind: Int) : Application.ActivityLifecycleCallbacks {
    private fun handleCreate(activity: Activity, savedInstanceState: Bundle?) {}
    private fun handleDestroy(activity: Activity) {}
    private fun handlePause(activity: Activity) {}
    private fun handleSaveState(activity: Activity, outState: Bundle) {}
    private fun handleStart(activity: Activity) {}
    private fun handleStop(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        when (kind) {
            0, 1 -> {}
        }
    }

    /**
     * The return for kinds 0 and 1 ends the method exactly as falling through does for other
     * kinds.
     */
    override fun onActivityDestroyed(activity: Activity) {
        when (kind) {
            0, 1 -> return
        }
    }

    final override fun onActivityPaused(activity: Activity) {
        when (kind) {
            0, 1 -> {}
        }
    }

    final override fun onActivityResumed(activity: Activity) {
        when (kind) {
            0, 1 -> {}
        }
    }

    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        when (kind) {
            0, 1 -> {}
        }
    }

    final override fun onActivityStarted(activity: Activity) {
        when (kind) {
            0, 1 -> {}
        }
    }

    final override fun onActivityStopped(activity: Activity) {
        when (kind) {
            0, 1 -> {}
        }
    }
}
