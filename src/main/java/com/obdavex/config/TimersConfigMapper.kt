/*
 * An Rx mapping function that returns the timers configuration of an AppConfig unchanged.
 */
package com.obdavex.config

import com.obdavex.model.config.AppConfig
import com.obdavex.model.config.TimersConfig
import io.reactivex.functions.Function

object TimersConfigMapper : Function<AppConfig, TimersConfig> {
    override fun apply(it: AppConfig): TimersConfig {
        return it.timersConfig
    }
}
