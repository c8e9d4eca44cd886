/*
 * One crypto address entry. All four fields are nullable and default to null, so any of them may
 * be missing.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class CryptoAddressApiModel(
    @field:JsonProperty("federation_address")
    val federationAddress: String? = null,
    @field:JsonProperty("address")
    val address: String? = null,
    @field:JsonProperty("destination_tag")
    val destinationTag: String? = null,
    @field:JsonProperty("label")
    val label: String? = null
)
