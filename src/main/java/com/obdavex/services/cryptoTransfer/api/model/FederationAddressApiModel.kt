package com.obdavex.services.cryptoTransfer.api.model

import c.g.a.a.w

/**
 * Only memo may be null, and every other field is required.
 */
data class FederationAddressApiModel(
    @field:w("federation_address")
    val federationAddress: String,
    @field:w("stellar_address")
    val address: String,
    @field:w("memo")
    val memo: String?,
    @field:w("is_internal")
    val isInternal: Boolean
)
