/*
 * Warning for type DeprecatedAddress; altAddress binds "alt_address" and may be null.
 */
package com.obdavex.services.blockchain.api.model

import com.fasterxml.jackson.annotation.JsonProperty

class DeprecatedAddressWarningApiModel : BlockchainWarningApiModel() {
    @JsonProperty("alt_address")
    var altAddress: String? = null
}
