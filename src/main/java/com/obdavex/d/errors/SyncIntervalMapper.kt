/*
 * Pulls the sync interval out of the timers config; SyncTickFunction reads it as seconds, so 30
 * means a tick every 30 s.
 */
package com.obdavex.d.errors

import com.obdavex.model.config.TimersConfig
import io.reactivex.functions.Function

internal object SyncIntervalMapper : Function<TimersConfig, Int> {
    override fun apply(it: TimersConfig) = it.syncRateInterval
}
