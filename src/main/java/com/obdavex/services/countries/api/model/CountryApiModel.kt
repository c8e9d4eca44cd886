/*
 * Jackson model for one country entry from the lookup, mapping snake_case JSON keys to Kotlin
 * properties.
 */
package com.obdavex.services.countries.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only alpha2 has no default. Each flag falls back to false, and states falls back to null, when
 * the object is constructed without them.
 */
data class CountryApiModel(
    @field:JsonProperty("alpha2") val alpha2: String,
    @field:JsonProperty("is_alternative_payment_method_supported") val isApmSupported: Boolean = false,
    @field:JsonProperty("is_local_bank_transfer_supported") val isLocalBankTransferSupported: Boolean = false,
    @field:JsonProperty("is_card_issue_supported") val isCardIssueSupported: Boolean = false,
    @field:JsonProperty("is_sanctioned") val isSanctioned: Boolean = false,
    @field:JsonProperty("is_non_serviced") val isNonServiced: Boolean = false,
    @field:JsonProperty("is_state_required") val isStateRequired: Boolean = false,
    @field:JsonProperty("states") val states: List<StateApiModel>? = null
)
