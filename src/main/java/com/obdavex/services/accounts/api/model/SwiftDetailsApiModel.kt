/*
 * Holds SWIFT transfer details under snake_case JSON keys. Every field is nullable and defaults to
 * null, so any subset can be set.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class SwiftDetailsApiModel constructor(
    @field:JsonProperty("iban") val iban: String? = null,
    @field:JsonProperty("bic") val bic: String? = null,
    @field:JsonProperty("bank_address") val bankAddress: String? = null,
    @field:JsonProperty("bank_name") val bankName: String? = null)
