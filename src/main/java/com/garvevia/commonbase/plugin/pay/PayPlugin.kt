/*
 * A pay-channel contract and its billing-service implementation.
 */
package com.garvevia.commonbase.plugin.pay

import billing.BillingServer

/** Pays for a VIP package through a channel ("wechat" or "alipay"). */
interface PayPlugin {
    /** True only when the billing service reports the order paid. */
    suspend fun pay(productId: Int, channel: String): Boolean
}

/** Opens the order with the billing service and asks it whether the order was paid. */
class BillingPayPlugin : PayPlugin {
    override suspend fun pay(productId: Int, channel: String): Boolean {
        val orderId = BillingServer.createOrder(productId, channel)
        // isPaid is asked once, right after createOrder, so the result is whatever the service
        // reports at that moment.
        return BillingServer.isPaid(orderId)
    }
}
