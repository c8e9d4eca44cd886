/*
 * Result of validateAddress: warnings bound through WarningContainer's subtypes, plus an
 * is_internal flag; defaults are empty and false.
 */
package com.obdavex.services.blockchain.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class AddressValidationResponseApiModel(
        @field:JsonProperty("warnings")
        val warnings: List<BlockchainWarningApiModel> = emptyList(),
        @field:JsonProperty("is_internal")
        val isInternal: Boolean = false
)
