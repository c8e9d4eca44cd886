/*
 * Holds stablecoin deposit details. Address and currency are required, while the federation
 * address and memo default to empty; memo uses JSON key "tag".
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class StableCoinDetailsApiModel constructor(
        @field:JsonProperty("federation_address") val federationAddress: String = "",
        @field:JsonProperty("address") val address: String,
        @field:JsonProperty("tag") val memo: String = "",
        @field:JsonProperty("currency") val currency: String)
