/*
 * Lifecycle hook that keeps BaseApplication.activities in step with created and destroyed
 * activities. On creation it may add a device-id label to the activity's decor view, but only once
 * the user has agreed. appConfig is resolved through BaseApplication.application when the object
 * is built, so it must be constructed after attachBaseContext.
 */
package com.garvevia.base.base

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.garvevia.base.config.ServiceConfigProvider
import com.garvevia.base.data.net.DeviceIdHolder
import com.garvevia.base.di.DiComponent
import component.ProviderHolder
import app.lifecycle.LifecycleCallbacksBase
import storage.SpUtil
import tools.DimenUtil
import tools.EntryPointHelper

// Tracks open activities and, while the splash ad is not delivered, shows the device id on top.
class DebugTextLifecycleCallbacks(
    val application: BaseApplication
) : LifecycleCallbacksBase(1) {
    /**
     * Resolved once at construction and reused for every activity.
     */
    val appConfig: ServiceConfigProvider =
        (EntryPointHelper.get(BaseApplication.application, DiComponent::class.java) as ProviderHolder)
            .serviceConfigProvider.get()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        application.activities.add(activity)
        // Until the agreement flag is set, no label is shown.
        val hasAgreed = SpUtil.prefs(application).getBoolean("READ_AND_AGREE", false)
        var showDebugText = false
        if (hasAgreed) {
            // No "splash_ad" entry shows the label; an entry with is_delivery true hides it, and
            // one with false shows it.
            val splashAd = appConfig.serviceConfigs().find { it.key_name == "splash_ad" }
            showDebugText = if (splashAd != null) {
                !splashAd.is_delivery
            } else {
                true
            }
        }
        if (showDebugText) {
            // A decor view that is not a FrameLayout gets no label, but the activity is still
            // tracked.
            val rootView = activity.getWindow().getDecorView() as? FrameLayout
            if (rootView != null) {
                val existingView =
                    rootView.findViewWithTag<View>("global_debug_text_view_tag")
                // The tag lookup stops a second label being added to the same decor view.
                if (existingView != null) {
                    return
                }
                val tv = TextView(activity)
                // The device id is read once; later changes to it do not update the label.
                tv.text = DeviceIdHolder.deviceId.value
                tv.textSize = 14.0f
                tv.setTextColor(-6710887)
                tv.tag = "global_debug_text_view_tag"
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                // With top margin 52dp, the label sits near the top end corner.
                params.gravity = Gravity.END
                // DimenUtil converts the margins from dp, so the offset scales with screen
                // density.
                params.topMargin = DimenUtil.dp(52)
                params.rightMargin = DimenUtil.dp(20)
                rootView.addView(tv, params)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        // Removal pairs with the add in onActivityCreated, so the list holds only activities not
        // yet destroyed.
        application.activities.remove(activity)
    }

}
