package com.obdavex.services.checkout.api.model

import c.g.a.a.w

import java.math.BigDecimal

/**
 * Fee and discount default to zero; debit and credit amounts must be given.
 */
data class CheckoutTopUpFeeApiModel(
        @field:w("debit_amount") val debitAmount: BigDecimal,
        @field:w("credit_amount") val creditAmount: BigDecimal,
        @field:w("fee") val fee: BigDecimal = BigDecimal.ZERO,
        @field:w("discount") val feeDiscount: BigDecimal = BigDecimal.ZERO)
