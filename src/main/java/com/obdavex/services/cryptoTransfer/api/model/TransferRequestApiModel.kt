package com.obdavex.services.cryptoTransfer.api.model

import c.g.a.a.w
import java.math.BigDecimal

/**
 * Amount, destinationAddress and currency are required, and federationAddress is sent under the
 * key destination_alias.
 */
data class TransferRequestApiModel(
    @field:w("amount")
    val amount: BigDecimal,
    @field:w("destination_address")
    val destinationAddress: String,
    @field:w("destination_tag")
    val destinationTag: String? = null,
    @field:w("destination_alias")
    val federationAddress: String? = null,
    @field:w("label")
    val label: String? = null,
    @field:w("message")
    val message: String? = null,
    @field:w("currency")
    val currency: String
)
