package com.obdavex.services.checkout.api.model

import c.g.a.a.w

/**
 * Returned by FabricCheckoutApi.linkCard; holds the id of the newly linked card.
 */
data class LinkedCardResponse(
        @field:w("external_card_id") val externalCardId: String
)
