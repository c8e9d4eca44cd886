/*
 * Reads the refresh interval from a timers config's cryptosendTimer, either as an Rx mapper or by
 * calling toRefreshInterval directly.
 */
package com.obdavex.domain.rate

import com.obdavex.model.config.TimersConfig
import io.reactivex.functions.Function

internal object RefreshIntervalMapper : Function<TimersConfig, Int> {
    override fun apply(timersConfig: TimersConfig)
            : Int = toRefreshInterval(timersConfig)

    fun toRefreshInterval(timersConfig: TimersConfig)
            : Int = timersConfig.cryptosendTimer;
}
