/*
 * Jackson model for a federation lookup result. The stellar_address key maps to address, and memo
 * is the only nullable field.
 */
package com.obdavex.services.cryptoTransfer.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class FederationAddressApiModel(
    @field:JsonProperty("federation_address")
    val federationAddress: String,
    @field:JsonProperty("stellar_address")
    val address: String,
    @field:JsonProperty("memo")
    val memo: String?,
    @field:JsonProperty("is_internal")
    val isInternal: Boolean
)
