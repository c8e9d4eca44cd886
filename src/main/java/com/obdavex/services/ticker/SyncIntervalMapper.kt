/*
 * Maps a timers config to its rate sync interval in seconds, taken straight from syncRateInterval
 * with no default value or bounds check.
 */
package com.obdavex.services.ticker

import com.obdavex.model.config.TimersConfig
import io.reactivex.functions.Function

internal object SyncIntervalMapper : Function<TimersConfig, Int> {

    override fun apply(it: TimersConfig): Int {
        return getSyncInterval(it)
    }

    /**
     * @return seconds
     */
    private fun getSyncInterval(it: TimersConfig): Int {
        return it.syncRateInterval
    }
}
