/*
 * Jackson body for a transfer request, built by CryptoTransferMapper.
 */
package com.obdavex.services.cryptoTransfer.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * The federationAddress property is sent under the destination_alias key. amount stays a
 * BigDecimal so no precision is lost, and the optional fields default to null.
 */
data class TransferRequestApiModel(
    @field:JsonProperty("amount")
    val amount: BigDecimal,
    @field:JsonProperty("destination_address")
    val destinationAddress: String,
    @field:JsonProperty("destination_tag")
    val destinationTag: String? = null,
    @field:JsonProperty("destination_alias")
    val federationAddress: String? = null,
    @field:JsonProperty("label")
    val label: String? = null,
    @field:JsonProperty("message")
    val message: String? = null,
    @field:JsonProperty("currency")
    val currency: String
)
