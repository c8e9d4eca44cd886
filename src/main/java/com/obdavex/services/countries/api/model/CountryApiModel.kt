package com.obdavex.services.countries.api.model

import c.g.a.a.w

/**
 * Every flag defaults to false and states defaults to null, so alpha2 is the only value needed to
 * construct a country.
 */
data class CountryApiModel(
    @field:w("alpha2") val alpha2: String,
    @field:w("is_alternative_payment_method_supported") val isApmSupported: Boolean = false,
    @field:w("is_local_bank_transfer_supported") val isLocalBankTransferSupported: Boolean = false,
    @field:w("is_card_issue_supported") val isCardIssueSupported: Boolean = false,
    @field:w("is_sanctioned") val isSanctioned: Boolean = false,
    @field:w("is_non_serviced") val isNonServiced: Boolean = false,
    @field:w("is_state_required") val isStateRequired: Boolean = false,
    @field:w("states") val states: List<StateApiModel>? = null
)
