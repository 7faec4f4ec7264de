/*
 * Keeps the buy-VIP screen's state as LiveData. The package rows are built once from
 * BillingServer.products when the model is created, and the selection starts empty. PaymentAction
 * reads the channel when it pays.
 */
package com.garvevia.base.base.buyvip

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import billing.BillingServer
import com.garvevia.base.data.bean.ChannelGroups
import com.lanterel.sjzmcw.BR

/** The VIP packages on sale, the chosen one and the pay channel. */
open class BaseBuyVipViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Each billing product becomes one row, field by field: name becomes group_name, description
     * becomes lower_text, and tag becomes upper_text.
     */
    val goodsList = MutableLiveData(
        BillingServer.products.map {
            ChannelGroups(it.id, it.name, it.description, it.tag, it.price, it.originalPrice)
        }
    )

    val selectedChannelGroup = MutableLiveData<ChannelGroups?>()

    /** "wechat" or "alipay". */
    val payChannel = MutableLiveData("wechat")

    /** What every goods row also binds: the selected package, to mark itself. */
    val goodsClassify: Map<Int, Any?> = mapOf(BR.selectedItem to selectedChannelGroup)
}
