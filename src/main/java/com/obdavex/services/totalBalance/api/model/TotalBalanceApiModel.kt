/*
 * Holds the daily total balance response: the reference currency code, the total amount and its
 * change, all non-null in Kotlin.
 */
package com.obdavex.services.totalBalance.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

data class TotalBalanceApiModel(

    @field:JsonProperty("reference_currency")
    val currency: String,

    @field:JsonProperty("total_amount")
    val amount: BigDecimal,

    @field:JsonProperty("change")
    val change: BigDecimal
)
