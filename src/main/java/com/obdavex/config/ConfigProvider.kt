/*
 * Declares streams of configuration values: a setting string, the optional security limit for a
 * currency, the timers config and the full app config. It also extends Resettable.
 */
package com.obdavex.config

import app.common.util.optional.Optional
import com.obdavex.model.config.AppConfig
import com.obdavex.model.config.TimersConfig
import com.obdavex.model.currency.Currency
import com.obdavex.utils.Resettable
import io.reactivex.Observable
import java.math.BigDecimal

interface ConfigProvider : Resettable {

    fun observeSetting(): Observable<String>

    fun observeSecurityLimit(currency: Currency): Observable<Optional<BigDecimal>>

    fun observeTimersConfig(): Observable<TimersConfig>

    fun observeAppConfig(): Observable<AppConfig>
}
