/*
 * Registered for activity lifecycle events, it adds one shared fragment callback to each
 * FragmentActivity's fragment manager when that activity is created; other activities are ignored.
 * Matching compares exact classes, so a subclass of a listed class does not match.
 */
package com.garvevia.base.ad

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Watches the fragments of every FragmentActivity; when one of the given classes shows its view,
 * onMatch decides which ad it gets.
 */
class AdLifecycleCallbacks(
    private val fragmentClasses: Set<Class<*>>,
    private val onMatch: (Fragment) -> Unit
) : Application.ActivityLifecycleCallbacks {
    /**
     * One instance serves every activity and holds no per-activity state.
     */
    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            // Runs on every view creation, so a fragment whose view is created again, for example
            // on return from the back stack, reaches onMatch again.
            if (f.javaClass in fragmentClasses) onMatch(f)
        }
    }

    /**
     * Passing true also watches child fragments nested inside other fragments.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        (activity as? FragmentActivity)?.supportFragmentManager
            ?.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
    }

    /**
     * The remaining callbacks are required by the interface and do nothing.
     */
    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
