package com.obdavex.services.checkout.api.model

import c.g.a.a.w

/**
 * tickerId is the only field that may be null; the other three must always be supplied.
 */
data class TopUpWithCardRequest(
    @field:w("external_card_id") val cardToken: String,
    @field:w("amount") val amountInCents: Long,
    @field:w("account_id") val accountId: String,
    @field:w("ticker_id") val tickerId: String?
)
