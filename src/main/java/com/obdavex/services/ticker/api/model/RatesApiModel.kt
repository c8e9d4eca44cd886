package com.obdavex.services.ticker.api.model

import c.g.a.a.w

/**
 * Defaults to an empty list, so a model built without rates has no entries.
 */
data class RatesApiModel(
    @field:w("rates")
    val rates: List<RateApiModel> = emptyList()
)
