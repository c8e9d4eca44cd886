/*
 * Body posted by BlockchainApi.fee: amount, address, currency code and optional destination_tag
 * under snake_case names; currency defaults to Currency.NULL's code, the others to null.
 */
package com.obdavex.services.blockchain.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.obdavex.model.currency.Currency
import java.math.BigDecimal

data class BlockchainFeeRequestApiModel(
    @field:JsonProperty("amount")
    var amount: BigDecimal? = null,
    @field:JsonProperty("address")
    var address: String? = null,
    @field:JsonProperty("currency")
    var currency: String = Currency.NULL.code,
    @field:JsonProperty("destination_tag")
    var destinationTag: String? = null
)
