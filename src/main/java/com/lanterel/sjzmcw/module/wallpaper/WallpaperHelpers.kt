/*
 * Small helpers for the detail pages: toasts, a network check, rewarded ads, Glide loading, card
 * sizing and the SVIP dialog, each handing off to the platform or the app's base libraries.
 */
package com.lanterel.sjzmcw.module.wallpaper

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.dalrotix.viewx.data.DialogConfig
import com.dalrotix.viewx.dialog.UniversalDialogFragment
import com.garvevia.base.base.BaseApplication
import com.garvevia.base.base.openPage
import com.garvevia.base.data.net.NetworkInfo
import com.garvevia.base.util.LoginState

/* The detail pages' helpers. */

fun Fragment.toast(text: String, duration: Int = Toast.LENGTH_SHORT, gravity: Int = Gravity.BOTTOM) {
    // A detached fragment has no context, so the toast is dropped.
    val context = context ?: return
    Toast.makeText(context, text, duration).apply {
        // Bottom is a toast's own placement, so gravity is set only for other values.
        if (gravity != Gravity.BOTTOM) setGravity(gravity, 0, 0)
    }.show()
}

fun Context.isNetworkAvailable(): Boolean = NetworkInfo(this).isAvailable()

/** A rewarded ad for the placement; onRewarded runs once it has been watched. */
fun Fragment.showReward(activity: FragmentActivity, placement: String, onRewarded: () -> Unit) {
    BaseApplication.application.getAdConfig().showReward(activity, placement, onRewarded)
}

fun glideLoader(url: String, view: ImageView) {
    Glide.with(view).load(url).into(view)
}

/** Sizes the card to widthRatio of the screen width and the image to h times that width. */
fun getPhotoWH(context: Context, widthRatio: Float, h: Float, image: ImageView, card: View) {
    // A 1080 px screen with widthRatio 0.5 gives a width of 540, and h 1.5 gives a height of 810;
    // toInt drops fractions.
    val width = (context.resources.displayMetrics.widthPixels * widthRatio).toInt()
    val height = (width * h).toInt()
    card.layoutParams = card.layoutParams.apply {
        this.width = width
        this.height = height
    }
    image.layoutParams = image.layoutParams.apply {
        this.width = width
        this.height = height
    }
}

/** SVIP wallpapers: non-VIP users are offered the VIP page. */
fun Fragment.showPlatinumVip() {
    // VIP users return here with no dialog.
    if (LoginState.isVip()) return
    val config = DialogConfig("白金会员专享", "该壁纸为SVIP专享，开通会员即可使用", "去开通", "取消")
    UniversalDialogFragment.newInstance(config) {
        // The VIP page is opened by its class name through openPage.
        openPage("com.lanterel.sjzmcw.module.mine.BuyVipActivity")
    }.show(childFragmentManager, "platinum_vip")
}
