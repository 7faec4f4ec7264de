/*
 * Used as a (Fragment) -> Unit callback: it looks up the fragment's exact runtime class in both
 * maps and shows every ad found, the interstitial first; a subclass of a mapped class matches
 * nothing.
 */
package com.lanterel.sjzmcw.module.base

import androidx.fragment.app.Fragment
import com.garvevia.base.base.BaseApplication

/**
 * Gives a fragment the ad of its page: an interstitial for the classes in interstitials, a native
 * ad for those in natives.
 */
class MatchCallback(
    val kind: Int,
    private val interstitials: Map<out Class<*>, String>,
    private val natives: Map<out Class<*>, String>
) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        val adConfig = BaseApplication.application.getAdConfig()
        // requireActivity throws if the fragment is detached, so invoke this only while the
        // fragment is attached.
        interstitials[fragment.javaClass]?.let { adConfig.showInterstitial(fragment.requireActivity(), it) }
        natives[fragment.javaClass]?.let { adConfig.showNative(fragment.requireActivity(), it) }
    }
}
