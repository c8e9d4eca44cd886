package com.obdavex.services.exchange.api.model

import c.g.a.a.w

import java.math.BigDecimal

/**
 * Every field is a mutable var with a default, giving the no-arg constructor and setters that
 * MapStruct fills. isValidateOnly defaults to false.
 */
data class ExchangeRequestApiModel(
    @field:w("ticker_id")
    var tickerId: String? = null,
    @field:w("credit_account_id")
    var creditAccountId: String? = null,
    @field:w("credit_amount")
    var creditAmount: BigDecimal? = null,
    @field:w("debit_account_id")
    var debitAccountId: String? = null,
    @field:w("debit_amount")
    var debitAmount: BigDecimal? = null,
    @field:w("obdavex_fee")
    var fee: BigDecimal? = null,
    @field:w("validate_only")
    var isValidateOnly: Boolean = false
)
