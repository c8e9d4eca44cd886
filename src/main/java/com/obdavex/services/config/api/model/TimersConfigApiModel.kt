package com.obdavex.services.config.api.model

import c.g.a.a.w

/**
 * Each timer is a nullable Int and defaults to null when omitted.
 */
class TimersConfigApiModel {
    @w("sync_rate_interval")
    val syncRateInterval: Int? = null

    @w("checkout_timer")
    val checkoutTimer: Int? = null

    @w("exchange_timer")
    val exchangeTimer: Int? = null

    @w("cryptosend_timer")
    val cryptosendTimer: Int? = null
}
