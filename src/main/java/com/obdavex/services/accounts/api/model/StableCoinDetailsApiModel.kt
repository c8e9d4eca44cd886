package com.obdavex.services.accounts.api.model

import c.g.a.a.w

/**
 * Only address and currency are required; federationAddress and memo default to empty strings.
 */
data class StableCoinDetailsApiModel constructor(
        @field:w("federation_address") val federationAddress: String = "",
        @field:w("address") val address: String,
        @field:w("tag") val memo: String = "",
        @field:w("currency") val currency: String)
