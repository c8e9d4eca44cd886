/*
 * Carries a card order request: the card currency and its format, as JSON fields.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class OrderCardRequest constructor(
    @field:JsonProperty("currency") val currency: String,
    @field:JsonProperty("format") val format: CardFormatApiModel
)
