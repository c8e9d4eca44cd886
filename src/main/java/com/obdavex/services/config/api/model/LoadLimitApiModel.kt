/*
 * Load limits as nullable BigDecimal values for per transaction, daily, lifetime and linked cards,
 * each left null when the JSON omits it.
 */
package com.obdavex.services.config.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

data class LoadLimitApiModel(
    @field:JsonProperty("per_transaction")
    val perTransaction: BigDecimal? = null,

    @field:JsonProperty("day")
    val day: BigDecimal? = null,

    @field:JsonProperty("lifetime")
    val lifetime: BigDecimal? = null,

    @field:JsonProperty("linked_cards")
    val linkedCards: BigDecimal? = null
)
