/*
 * One discount as sent by the server: an integer amount with its currency code, an identifier and
 * a fractional discount percentage.
 */
package com.obdavex.services.discount.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class DiscountApiModel(
    @field:JsonProperty("amount")
    val amount: Int,
    @field:JsonProperty("currency")
    val currency: String,
    @field:JsonProperty("id")
    val id: String,
    @field:JsonProperty("discount_percent")
    val discountPercent: Float
)
