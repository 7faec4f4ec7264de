/*
 * The ad calls the base classes make through BaseApplication.getAdConfig. BaseSplashActivity and
 * BackgroundLifecycleObserver use showSplash, whose onClose lets the caller continue.
 */
package com.garvevia.base.ad

import android.app.Activity

/** How the app shows its ad placements. */
interface AdConfig {
    fun showSplash(activity: Activity, onClose: () -> Unit)

    fun showInterstitial(activity: Activity, placement: String)

    fun showNative(activity: Activity, placement: String)

    /** onRewarded runs once the rewarded ad has been watched to the end. */
    fun showReward(activity: Activity, placement: String, onRewarded: () -> Unit)
}
