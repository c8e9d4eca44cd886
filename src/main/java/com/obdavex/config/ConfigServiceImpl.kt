package com.obdavex.config

import app.common.util.optional.b_2
import com.obdavex.db.common.parcel.ParcelDao
import com.obdavex.model.config.AppConfig
import com.obdavex.model.config.TimersConfig
import com.obdavex.model.currency.Currency
import com.obdavex.services.common.sync.Freshener
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.math.BigDecimal

/**
 * Implements both AppConfigSource and ConfigProvider, but getAppConfig() goes straight to source
 * and bypasses both the freshener and configDao.
 */
class ConfigServiceImpl(
    freshenerFactory: FreshenerProvider,
    private val source: AppConfigSource,
    private val configDao: ParcelDao<AppConfig>,
    private val ioScheduler: Scheduler
) : ConfigProvider, AppConfigSource {

    /**
     * The freshener loads from source and stores results through configDao. Whether it is shared
     * follows the DAO's own flag.
     */
    private val freshener: Freshener = freshenerFactory.createFreshener(
        AppConfigSourceFunction(source),
        PutConfigFunction(configDao),
        isShared = configDao.isShared
    )

    /**
     * Called through UserScopeServiceManager, which ConfigModule registers this service with.
     */
    override fun reset() {
        freshener.cancel()
    }

    override fun getAppConfig(): Single<AppConfig> = source.getAppConfig()

    /**
     * Cached config is read on ioScheduler, and the refresh is not forced.
     */
    override fun observeAppConfig(): Observable<AppConfig> {
        return io.reactivex.s.a(
            freshener.refreshData(
                forceRefresh = false,
                cachedData = configDao.get()
                    .subscribeOn(ioScheduler)
            )
        )
    }

    /**
     * Every derived stream goes through observeAppConfig(), so they all use the same freshener.
     */
    override fun observeSetting(): Observable<String> {
        return observeAppConfig()
            .map(CheckoutPublicApiUrlMapper.instance)
    }

    override fun observeSecurityLimit(currency: Currency): Observable<b_2<BigDecimal>> {
        return observeAppConfig()
            .map(CurrencyLimitMapper(currency))
    }

    override fun observeTimersConfig(): Observable<TimersConfig> {
        return observeAppConfig()
            .map(TimersConfigMapper.INSTANCE)
    }
}
