package com.obdavex.services.config.api.model

import c.g.a.a.w
import java.math.BigDecimal

/**
 * Every limit is an optional BigDecimal that defaults to null when omitted.
 */
data class AtmLimitApiModel(
    @field:w("count")
    val count: BigDecimal? = null,

    @field:w("transaction")
    val transaction: BigDecimal? = null,

    @field:w("day")
    val day: BigDecimal? = null
)
