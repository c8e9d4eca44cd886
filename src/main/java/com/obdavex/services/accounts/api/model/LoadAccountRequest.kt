package com.obdavex.services.accounts.api.model

import c.g.a.a.w

import java.math.BigDecimal

/**
 * BigDecimal keeps amounts exact, e.g. 0.1 avoids binary rounding.
 */
data class LoadAccountRequest(
    @field:w("amount") val amount: BigDecimal,
    @field:w("cardId") val cardId: String
)
