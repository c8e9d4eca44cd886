/*
 * Supplies the ticker dependencies: the service registered with the session manager, a generated
 * TickerMapper, a Retrofit-built TickerApi, and the remote implementation bound as the
 * RatesSource.
 */
package com.obdavex.services.ticker

import com.obdavex.di4.AppSessionManager
import com.obdavex.services.ticker.api.TickerApi
import com.obdavex.services.ticker.api.model.TickerMapper
import org.mapstruct.factory.Mappers
import retrofit2.Retrofit

class TickerModule {

    fun provideTickerService(service: DefaultTickerService,
                             manager: AppSessionManager): TickerService {
        // The service is registered as resettable so the session manager can reset it, and its
        // reset cancels a running rate sync.
        manager.addResettable(service)
        return service
    }

    fun provideTickerMapper(): TickerMapper = Mappers.getMapper(TickerMapper::class.java)

    fun provideTickerApi(retrofit: Retrofit): TickerApi {
        return retrofit.create(TickerApi::class.java)
    }

    fun provideRatesSource(impl: RemoteRatesSource): RatesSource {
        return impl
    }
}
