/*
 * Describes an account balance as the JSON sends it: amount and total amount in a currency with a
 * precision value, plus the last update time as a Joda DateTime.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime
import java.math.BigDecimal

@Suppress("PropertyName")
data class BalanceApiModel(
        @field:JsonProperty("id")
        val id: String,
        @field:JsonProperty("amount")
        val amount: BigDecimal,
        @field:JsonProperty("currency")
        val currency: String,
        @field:JsonProperty("precision")
        val precision: Int,
        @field:JsonProperty("updated_at")
        val updated: DateTime,
        @field:JsonProperty("total_amount")
        val totalAmount: BigDecimal
)
