/*
 * Request body for a card top-up; Jackson writes each field under the snake_case name on its
 * annotation, and ticker_id may be null.
 */
package com.obdavex.services.checkout.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class TopUpWithCardRequest(
    @field:JsonProperty("external_card_id") val cardToken: String,
    @field:JsonProperty("amount") val amountInCents: Long,
    @field:JsonProperty("account_id") val accountId: String,
    @field:JsonProperty("ticker_id") val tickerId: String?
)
