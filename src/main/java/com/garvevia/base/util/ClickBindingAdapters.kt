/*
 * Two onClick adapters; data binding picks one by the bound value's type. Both replace any
 * listener the view already had.
 */
package com.garvevia.base.util

import android.view.View
import androidx.databinding.BindingAdapter
import callback.ActionCallback

/** onClick for bound views, given as a listener or as an ActionCallback; null clears it. */
object ClickBindingAdapters {
    @JvmStatic
    @BindingAdapter("onClick")
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    @JvmStatic
    @BindingAdapter("onClick")
    fun setOnClick(view: View, callback: ActionCallback?) {
        // The callback is wrapped so a click runs onAction; the clicked view is not passed on.
        view.setOnClickListener(callback?.let { action -> View.OnClickListener { action.onAction() } })
    }
}
