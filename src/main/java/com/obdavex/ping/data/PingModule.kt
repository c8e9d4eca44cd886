/*
 * Dagger module for ping: builds the mapper with MapStruct and the API with Retrofit, then
 * provides PingDataSourceImpl as PingDataSource and PingDataSourceDelegate as PingRepository.
 */
package com.obdavex.ping.data

import com.obdavex.services.ping.api.PingApi
import com.obdavex.services.ping.api.model.PingMapper
import dagger.Module
import dagger.Provides
import org.mapstruct.factory.Mappers
import retrofit2.Retrofit

@Module
internal class PingModule {

    @Provides
    fun pingMapper(): PingMapper {
        return Mappers.getMapper(PingMapper::class.java)
    }

    @Provides
    fun pingApi(retrofit: Retrofit): PingApi {
        return retrofit.create(PingApi::class.java)
    }

    /**
     * Returns the given instance unchanged under its interface type.
     */
    @Provides
    fun bindPingDataSource(impl: PingDataSourceImpl): PingDataSource {
        return impl
    }

    @Provides
    fun bindPingService(service: PingDataSourceDelegate): PingRepository {
        return service
    }
}
