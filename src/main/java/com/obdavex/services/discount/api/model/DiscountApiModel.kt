package com.obdavex.services.discount.api.model

import c.g.a.a.w

/**
 * Unlike DiscountInfoApiModel, no field here has a default value.
 */
data class DiscountApiModel(
    @field:w("amount")
    val amount: Int,
    @field:w("currency")
    val currency: String,
    @field:w("id")
    val id: String,
    @field:w("discount_percent")
    val discountPercent: Float
)
