/*
 * Serves the app config in two ways: as a one-shot read passed straight to the source, and as a
 * stream from the local DAO that a Freshener keeps up to date. The freshener loads through the
 * source and saves into the DAO, and reset() cancels it. The setting, security-limit and timers
 * streams each map the same observed config.
 */
package com.obdavex.config

import app.common.util.optional.Optional
import com.obdavex.db.common.parcel.ParcelDao
import com.obdavex.model.config.AppConfig
import com.obdavex.model.config.TimersConfig
import com.obdavex.model.currency.Currency
import com.obdavex.services.common.sync.Freshener
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.math.BigDecimal

class ConfigServiceImpl(
    freshenerFactory: FreshenerProvider,
    private val source: AppConfigSource,
    private val configDao: ParcelDao<AppConfig>,
    private val ioScheduler: Scheduler
) : ConfigProvider, AppConfigSource {

    /**
     * Built once at construction, so every observe call and reset() act on the same freshener; the
     * DAO's isShared flag is passed as its cached argument.
     */
    private val freshener: Freshener = freshenerFactory.createFreshener(
        AppConfigSourceFunction(source),
        PutConfigFunction(configDao),
        cached = configDao.isShared
    )

    override fun reset() {
        freshener.cancel()
    }

    /**
     * Skips the DAO and freshener and returns the source's Single as is.
     */
    override val appConfig: Single<AppConfig> get() = source.appConfig

    /**
     * Cached config is read on ioScheduler, and the refresh is not forced. Nothing is emitted until
     * a config is stored.
     */
    override fun observeAppConfig(): Observable<AppConfig> {
        return freshener.refreshData(
                forceRefresh = false,
                dataStream = configDao.get()
                    .subscribeOn(ioScheduler)
            )
            .filter { it.isPresent }
            .map { it.get() }
    }

    /**
     * Each emitted config is reduced to one string by CheckoutPublicApiUrlMapper, so a new value
     * comes out whenever a config is stored.
     */
    override fun observeSetting(): Observable<String> {
        return observeAppConfig()
            .map(CheckoutPublicApiUrlMapper)
    }

    /**
     * A new CurrencyLimitMapper is made for each call, fixed to the given currency; its result
     * stays wrapped in Optional.
     */
    override fun observeSecurityLimit(currency: Currency): Observable<Optional<BigDecimal>> {
        return observeAppConfig()
            .map(CurrencyLimitMapper(currency))
    }

    override fun observeTimersConfig(): Observable<TimersConfig> {
        return observeAppConfig()
            .map(TimersConfigMapper)
    }
}
