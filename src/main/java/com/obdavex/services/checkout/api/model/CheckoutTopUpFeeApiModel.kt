/*
 * Holds a fee quote for a card top-up: the debited and credited amounts, plus fee and discount,
 * which default to zero.
 */
package com.obdavex.services.checkout.api.model

import com.fasterxml.jackson.annotation.JsonProperty

import java.math.BigDecimal

data class CheckoutTopUpFeeApiModel(
        @field:JsonProperty("debit_amount") val debitAmount: BigDecimal,
        @field:JsonProperty("credit_amount") val creditAmount: BigDecimal,
        @field:JsonProperty("fee") val fee: BigDecimal = BigDecimal.ZERO,
        @field:JsonProperty("discount") val feeDiscount: BigDecimal = BigDecimal.ZERO)
