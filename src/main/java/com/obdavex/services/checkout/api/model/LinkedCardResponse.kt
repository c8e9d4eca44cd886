/*
 * Reads the newly linked card's id from external_card_id.
 */
package com.obdavex.services.checkout.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class LinkedCardResponse(
        @field:JsonProperty("external_card_id") val externalCardId: String
)
