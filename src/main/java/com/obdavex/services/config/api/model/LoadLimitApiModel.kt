package com.obdavex.services.config.api.model

import c.g.a.a.w
import java.math.BigDecimal

/**
 * BigDecimal keeps amounts exact, and each field defaults to null.
 */
data class LoadLimitApiModel(
    @field:w("per_transaction")
    val perTransaction: BigDecimal? = null,

    @field:w("day")
    val day: BigDecimal? = null,

    @field:w("lifetime")
    val lifetime: BigDecimal? = null,

    @field:w("linked_cards")
    val linkedCards: BigDecimal? = null
)
