/*
 * Four optional integer timer settings for rate syncing, checkout, exchange and crypto sends, each
 * nullable so an omitted key stays null.
 */
package com.obdavex.services.config.api.model

import com.fasterxml.jackson.annotation.JsonProperty

class TimersConfigApiModel {
    @JsonProperty("sync_rate_interval")
    val syncRateInterval: Int? = null

    @JsonProperty("checkout_timer")
    val checkoutTimer: Int? = null

    @JsonProperty("exchange_timer")
    val exchangeTimer: Int? = null

    @JsonProperty("cryptosend_timer")
    val cryptosendTimer: Int? = null
}
