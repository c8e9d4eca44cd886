/*
 * Discount information response in which every field has a default, so the hold end date and the
 * user discount may be null and the available list empty.
 */
package com.obdavex.services.discount.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

data class DiscountInfoApiModel(
    @field:JsonProperty("hold_end_date")
    val holdEndDate: DateTime? = null,
    @field:JsonProperty("available_discounts")
    val availableDiscounts: List<DiscountApiModel> = listOf(),
    @field:JsonProperty("user_discount")
    val userDiscount: DiscountApiModel? = null
)
