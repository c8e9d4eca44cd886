package com.obdavex.services.config.api.model

import c.g.a.a.w
import java.math.BigDecimal

/**
 * Property pos carries the key pos_epos, so the names differ.
 */
data class WithdrawalLimitApiModel(
    @field:w("lifetime")
    val lifetime: BigDecimal? = null,

    @field:w("pos_epos")
    val pos: BigDecimal? = null,

    @field:w("atm")
    val atm: AtmLimitApiModel? = null
)
