/*
 * Fee quote returned by ExchangeApi.fee, holding debit and credit amounts, the fee and its
 * discount, with each value defaulting to zero.
 */
package com.obdavex.services.exchange.api.model

import com.fasterxml.jackson.annotation.JsonProperty

import java.math.BigDecimal

data class ExchangeFeeResponseApiModel(
    @field:JsonProperty("debit_amount")
    val debitAmount: BigDecimal = BigDecimal.ZERO,
    @field:JsonProperty("credit_amount")
    val creditAmount: BigDecimal = BigDecimal.ZERO,
    @field:JsonProperty("obdavex_fee")
    val fee: BigDecimal = BigDecimal.ZERO,
    @field:JsonProperty("discount")
    val feeDiscount: BigDecimal = BigDecimal.ZERO
)
