package com.obdavex.services.accounts.api.model

import c.g.a.a.w

/**
 * Every field is optional and defaults to null, so callers must check each one.
 */
data class CryptoAddressApiModel(
    @field:w("federation_address")
    val federationAddress: String? = null,
    @field:w("address")
    val address: String? = null,
    @field:w("destination_tag")
    val destinationTag: String? = null,
    @field:w("label")
    val label: String? = null
)
