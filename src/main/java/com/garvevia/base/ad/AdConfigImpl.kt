/*
 * Each method passes the activity and a placement to ATAdShow.show, and splash always uses the
 * fixed "splash_ad" placement. Interstitial and native pass no callback. Splash and reward wrap
 * their Kotlin callback as the third argument, so the caller continues when the SDK invokes it.
 */
package com.garvevia.base.ad

import android.app.Activity
import com.anythink.core.api.ATAdShow

/** Ads through AnyThink, which BaseApplication.initSdks sets up; before that nothing shows. */
class AdConfigImpl : AdConfig {
    override fun showSplash(activity: Activity, onClose: () -> Unit) {
        ATAdShow.show(activity, "splash_ad") { onClose() }
    }

    override fun showInterstitial(activity: Activity, placement: String) {
        ATAdShow.show(activity, placement, null)
    }

    override fun showNative(activity: Activity, placement: String) {
        ATAdShow.show(activity, placement, null)
    }

    override fun showReward(activity: Activity, placement: String, onRewarded: () -> Unit) {
        ATAdShow.show(activity, placement) { onRewarded() }
    }
}
