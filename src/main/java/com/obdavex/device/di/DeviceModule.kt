/*
 * Dagger bindings for the device feature: the API is created by Retrofit and the mapper by
 * MapStruct, and the interfaces are bound to their implementations.
 */
package com.obdavex.device.di

import com.obdavex.di4.AppSessionManager
import com.obdavex.services.device.api.DeviceApi
import com.obdavex.services.device.api.model.DeviceMapper
import dagger.Module
import dagger.Provides
import org.mapstruct.factory.Mappers
import retrofit2.Retrofit

@Module
class DeviceModule {

    @Provides
    internal fun provideCachedDeviceRepository(service: DeviceRepositoryImpl,
                                               userScopeServiceManager: AppSessionManager): CachedDeviceRepository {
        // The repository is added to the session manager's resettables before it is returned, so
        // its reset() can be reached from there; each run of this provider adds the instance
        // again.
        userScopeServiceManager.addResettable(service)
        return service
    }

    @Provides
    internal fun provideDeviceMapper(): DeviceMapper {
        return Mappers.getMapper(DeviceMapper::class.java)
    }

    @Provides
    internal fun provideDeviceApi(retrofit: Retrofit): DeviceApi {
        return retrofit.create(DeviceApi::class.java)
    }

    @Provides
    internal fun provideDeviceDataSource(dataSource: ApiDeviceDataSource): DeviceDataSource {
        return dataSource
    }

    @Provides
    internal fun provideDeviceFreshenerCreator(impl: DeviceFreshenerFactory): DeviceFreshenerCreator {
        return impl
    }
}
