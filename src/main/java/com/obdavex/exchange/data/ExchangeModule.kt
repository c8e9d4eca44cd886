/*
 * Dagger module for exchange: builds the MapStruct mapper and Retrofit API, binds the repository
 * as the data source, and exposes the wrapper as the gateway.
 */
package com.obdavex.exchange.data

import com.obdavex.services.exchange.api.ExchangeApi
import com.obdavex.services.exchange.api.model.ExchangeMapper
import dagger.Module
import dagger.Provides
import org.mapstruct.factory.Mappers
import retrofit2.Retrofit

@Module
internal class ExchangeModule {

    @Provides
    fun provideExchangeMapper(): ExchangeMapper = Mappers.getMapper(ExchangeMapper::class.java)

    @Provides
    fun provideExchangeApi(retrofit: Retrofit): ExchangeApi = retrofit.create(ExchangeApi::class.java)

    @Provides
    fun provideExchangeDataSource(dataSource: ExchangeRepository): ExchangeDataSource = dataSource

    /**
     * Consumers of ExchangeGateway get the wrapper, which delegates to the bound data source.
     */
    @Provides
    fun provideExchangeService(service: ExchangeDataSourceWrapper): ExchangeGateway = service
}
