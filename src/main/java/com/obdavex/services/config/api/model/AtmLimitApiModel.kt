/*
 * Nullable ATM withdrawal limits: a count plus per-transaction and daily amounts, each left null
 * when the response omits it.
 */
package com.obdavex.services.config.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

data class AtmLimitApiModel(
    @field:JsonProperty("count")
    val count: BigDecimal? = null,

    @field:JsonProperty("transaction")
    val transaction: BigDecimal? = null,

    @field:JsonProperty("day")
    val day: BigDecimal? = null
)
