package com.obdavex.services.accounts.api.model

import c.g.a.a.w

/**
 * Both slots are nullable independently, so altAddress may be present while address is null.
 */
data class CryptoAddressesApiModel(
    @field:w("address")
    var address: CryptoAddressApiModel? = null,
    @field:w("alt_address")
    var altAddress: CryptoAddressApiModel? = null
)
