/*
 * Pairs an account's main address, under "address", with a second one under "alt_address". Either
 * may be null.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class CryptoAddressesApiModel(
    @field:JsonProperty("address")
    var address: CryptoAddressApiModel? = null,
    @field:JsonProperty("alt_address")
    var altAddress: CryptoAddressApiModel? = null
)
