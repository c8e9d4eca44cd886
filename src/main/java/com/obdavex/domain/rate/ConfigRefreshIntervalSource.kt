/*
 * Supplies the refresh interval from each timers config and emits 10 first, so subscribers get a
 * value before any config arrives.
 */
package com.obdavex.domain.rate

import com.obdavex.config.ConfigProvider
import io.reactivex.Observable

internal class ConfigRefreshIntervalSource(private val configService: ConfigProvider)
    : RefreshIntervalSource {

    private companion object {
        const val DEFAULT_INTERVAL = 10
    }

    /**
     * distinctUntilChanged drops repeats, so a config value equal to the current interval emits
     * nothing.
     */
    override val refreshIntervalStream: Observable<Int>
        get() = configService.observeTimersConfig()
                .map(RefreshIntervalMapper)
                .startWith(DEFAULT_INTERVAL)
                .distinctUntilChanged()

}
