// Stand-in for the billing service behind PayPlugin (WeChat Pay / Alipay orders), which is not
// rebuilt: it lists the VIP products and keeps orders in memory. Every order stays unpaid; only a
// test's own call to confirmPayments makes the next orders paid.
package billing

import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicLong

object BillingServer {
    data class Product(
        val id: Int,
        val name: String,
        val description: String,
        val tag: String?,
        val price: BigDecimal,
        val originalPrice: BigDecimal
    )

    val products = listOf(
        Product(1, "月度会员", "每月自动续费，可随时取消", null, BigDecimal("18"), BigDecimal("30")),
        Product(2, "年度会员", "每天不到一毛钱", "推荐", BigDecimal("68"), BigDecimal("198")),
        Product(3, "永久会员", "一次购买，永久有效", "超值", BigDecimal("98"), BigDecimal("398"))
    )

    private val nextOrder = AtomicLong(1)
    private val orders = HashMap<Long, Boolean>()
    private var paying = false

    /** Opens an order for the product through the channel ("wechat" or "alipay"). */
    @Synchronized
    fun createOrder(productId: Int, channel: String): Long {
        require(products.any { it.id == productId }) { "unknown product $productId" }
        require(channel == "wechat" || channel == "alipay") { "unknown pay channel $channel" }
        return nextOrder.getAndIncrement().also { orders[it] = paying }
    }

    @Synchronized
    fun isPaid(orderId: Long): Boolean = orders[orderId] == true

    /** For tests only: orders opened from now on count as paid (or unpaid again). */
    @Synchronized
    fun confirmPayments(paid: Boolean) {
        paying = paid
    }
}
