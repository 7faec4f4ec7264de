/*
 * Row click handler for channel groups. It writes the row's item, as ChannelGroups, into
 * selectedChannelGroup of the buy-VIP activity registered as the adapter's item click listener.
 * ActionFunction0 kind 1 later reads that value to start payment.
 */
package com.garvevia.base.base

import android.view.View
import com.garvevia.base.base.buyvip.BaseBuyVipActivity
import com.garvevia.base.data.bean.ChannelGroups
import com.garvevia.base.util.BaseViewHolder

class ChannelGroupClickListener(
    val adapter: BaseAdapter<*>,
    val holder: BaseViewHolder,
    val item: Any,
    val kind: Int
) : View.OnClickListener {
    /**
     * Each kind takes the same path. With no listener the click is ignored; a non-activity
     * listener or a non-ChannelGroups item throws ClassCastException.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val listener = adapter.itemClickListener
                if (listener != null) {
                    val activity = listener as BaseBuyVipActivity<*, *>
                    activity.buyVipViewModel().selectedChannelGroup.value = item as ChannelGroups
                }
            }
            else -> {
                val listener = adapter.itemClickListener
                if (listener != null) {
                    val activity = listener as BaseBuyVipActivity<*, *>
                    activity.buyVipViewModel().selectedChannelGroup.value = item as ChannelGroups
                }
            }
        }
    }

}
