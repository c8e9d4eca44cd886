package com.obdavex.services.exchange.api.model

import c.g.a.a.w

import java.math.BigDecimal

/**
 * Each amount defaults to BigDecimal.ZERO when built without it, so it is never null.
 */
data class ExchangeFeeResponseApiModel(
    @field:w("debit_amount")
    val debitAmount: BigDecimal = BigDecimal.ZERO,
    @field:w("credit_amount")
    val creditAmount: BigDecimal = BigDecimal.ZERO,
    @field:w("obdavex_fee")
    val fee: BigDecimal = BigDecimal.ZERO,
    @field:w("discount")
    val feeDiscount: BigDecimal = BigDecimal.ZERO
)
