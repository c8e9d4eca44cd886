package com.obdavex.services.accounts.api.model

import c.g.a.a.w
import java.math.BigDecimal

/**
 * BigDecimal keeps the amount's exact decimal digits, with no binary floating-point rounding.
 */
data class LoadCardRequest constructor(
    @field:w("amount") val amount: BigDecimal,
    @field:w("accountId") val accountId: String
)
