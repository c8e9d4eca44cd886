package com.obdavex.services.accounts.api.model

import c.g.a.a.w

/**
 * Expiry month and year are required; the masked PAN may be null.
 */
data class CardActivationRequestApiModel(
    @field:w("exp_year")
    val expYear: Int,
    @field:w("exp_month")
    val expMonth: Int,
    @field:w("masked_pan")
    val pan: String?
)
