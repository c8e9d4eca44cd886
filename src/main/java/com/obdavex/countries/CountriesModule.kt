/*
 * Dagger module for the countries feature. It binds the freshener creator and the remote data
 * source to their interfaces and builds the Retrofit API and MapStruct mapper as singletons. It
 * also provides the countries service after registering it with the session manager.
 */
package com.obdavex.countries

import com.obdavex.di4.AppSessionManager
import com.obdavex.services.countries.api.CountriesApi
import com.obdavex.services.countries.api.model.CountriesMapper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import org.mapstruct.factory.Mappers
import retrofit2.Retrofit

@Module
class CountriesModule {

    @Provides
    @Singleton
    fun bindFreshenerFactory(factory: DefaultFreshenerCreator): FreshenerCreator = factory

    @Provides
    @Singleton
    fun bindCountriesSource(impl: CountriesRemoteDataSource): CountriesDataSource = impl

    @Provides
    @Singleton
    fun createCountriesApi(retrofit: Retrofit): CountriesApi {
        return retrofit.create(CountriesApi::class.java)
    }

    @Provides
    @Singleton
    fun createCountriesMapper(): CountriesMapper {
        return Mappers.getMapper(CountriesMapper::class.java)
    }

    @Provides
    @Singleton
    fun bindCountriesService(countriesService: CountriesServiceImpl, manager: AppSessionManager): CountriesService {
        // The service is handed to the session manager as a resettable; its reset() cancels the
        // countries freshener.
        manager.addResettable(countriesService)
        return countriesService
    }

}
