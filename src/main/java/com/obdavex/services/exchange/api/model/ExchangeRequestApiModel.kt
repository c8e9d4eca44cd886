/*
 * Request body for ExchangeApi.exchange, built by ExchangeMapper from a domain ExchangeRequest.
 * Mutable nullable properties with defaults allow a no-argument instance whose fields are set
 * afterwards.
 */
package com.obdavex.services.exchange.api.model

import com.fasterxml.jackson.annotation.JsonProperty

import java.math.BigDecimal

data class ExchangeRequestApiModel(
    @field:JsonProperty("ticker_id")
    var tickerId: String? = null,
    @field:JsonProperty("credit_account_id")
    var creditAccountId: String? = null,
    @field:JsonProperty("credit_amount")
    var creditAmount: BigDecimal? = null,
    @field:JsonProperty("debit_account_id")
    var debitAccountId: String? = null,
    @field:JsonProperty("debit_amount")
    var debitAmount: BigDecimal? = null,
    @field:JsonProperty("obdavex_fee")
    var fee: BigDecimal? = null,
    @field:JsonProperty("validate_only")
    var isValidateOnly: Boolean = false
)
