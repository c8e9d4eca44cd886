/*
 * Binds the service-state API, the remote data source and the repository, so a repository call
 * goes through the delegate to the remote source.
 */
package com.obdavex.d.serviceState

import com.obdavex.services.serviceState.api.ServiceStateApi
import dagger.Module
import dagger.Provides
import dagger.Reusable
import retrofit2.Retrofit

@Module
class ServiceStateModule {

    @Provides
    @Reusable
    fun provideServiceStateApi(retrofit: Retrofit): ServiceStateApi = retrofit.create(ServiceStateApi::class.java)

    @Reusable
    @Provides
    fun provideServiceStateDataSource(impl: ServiceStateRemoteDataSource): ServiceStateDataSource = impl

    @Reusable
    @Provides
    fun provideServiceStateRepository(service: ServiceStateDelegate): ServiceStateRepository = service

}
