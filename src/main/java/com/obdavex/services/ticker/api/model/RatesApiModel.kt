/*
 * Wraps the list of rates sent under the rates key, empty by default.
 */
package com.obdavex.services.ticker.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class RatesApiModel(
    @field:JsonProperty("rates")
    val rates: List<RateApiModel> = emptyList()
)
