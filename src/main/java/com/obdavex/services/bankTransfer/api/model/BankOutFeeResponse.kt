package com.obdavex.services.bankTransfer.api.model

import c.g.a.a.w

import java.math.BigDecimal

/**
 * Money is held as BigDecimal to keep it exact. amount may be missing from the response, unlike
 * fee and discount.
 */
data class BankOutFeeResponse(

        @field:w("fee")
        val fee: BigDecimal,

        @field:w("discount")
        val feeDiscount: BigDecimal,

        @field:w("amount")
        val amount: BigDecimal?
)
