package com.garvevia.base.data.bean

import java.math.BigDecimal

/** One VIP package on sale. upper_text is the corner tag, lower_text the line under the price. */
data class ChannelGroups(
    val id: Int,
    val group_name: String?,
    val lower_text: String?,
    val upper_text: String?,
    val actual_price: BigDecimal?,
    val original_price: BigDecimal?
)
