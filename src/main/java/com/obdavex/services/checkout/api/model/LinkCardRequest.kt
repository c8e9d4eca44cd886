package com.obdavex.services.checkout.api.model

import c.g.a.a.w

/**
 * Serialized under the capitalized key Card, unlike the snake_case keys elsewhere.
 */
data class LinkCardRequest(
        @field:w("Card") private val securityCardDetails: LinkedCardApiModel
)
