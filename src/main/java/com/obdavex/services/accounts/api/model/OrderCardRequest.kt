package com.obdavex.services.accounts.api.model

import c.g.a.a.w

/**
 * Both fields are required; neither has a default, so callers must supply each.
 */
data class OrderCardRequest constructor(
    @field:w("currency") val currency: String,
    @field:w("format") val format: CardFormatApiModel
)
