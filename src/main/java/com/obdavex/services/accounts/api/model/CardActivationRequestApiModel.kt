/*
 * Request body for activating a card, carrying its expiry month and year and an optional masked
 * PAN.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class CardActivationRequestApiModel(
    @field:JsonProperty("exp_year")
    val expYear: Int,
    @field:JsonProperty("exp_month")
    val expMonth: Int,
    @field:JsonProperty("masked_pan")
    val pan: String?
)
