/*
 * Wraps the card details under the Card key for linking.
 */
package com.obdavex.services.checkout.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class LinkCardRequest(
        @field:JsonProperty("Card") private val securityCardDetails: LinkedCardApiModel
)
