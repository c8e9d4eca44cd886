package com.obdavex.services.discount.api.model

import c.g.a.a.w
import org.joda.time.DateTime

/**
 * Every field has a default, so DiscountInfoApiModel() holds nulls and no discounts.
 */
data class DiscountInfoApiModel(
    @field:w("hold_end_date")
    val holdEndDate: DateTime? = null,
    @field:w("available_discounts")
    val availableDiscounts: List<DiscountApiModel> = listOf(),
    @field:w("user_discount")
    val userDiscount: DiscountApiModel? = null
)
