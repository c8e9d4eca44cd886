/*
 * Supplies the auth wiring: a MapStruct-generated AuthMapper, an AuthApi built by Retrofit, and
 * bindings that expose AuthDataSourceImpl as the data source and DelegatingAuthDataSource as the
 * repository.
 */
package com.obdavex.services.auth

import com.obdavex.services.auth.api.AuthApi
import com.obdavex.services.auth.api.model.AuthMapper
import org.mapstruct.factory.Mappers
import retrofit2.Retrofit

class AuthModule {

    fun provideMapper(): AuthMapper {
        return Mappers.getMapper(AuthMapper::class.java)
    }

    fun provideApi(retrofit: Retrofit): AuthApi {
        return retrofit.create(AuthApi::class.java)
    }

    fun provideDataSource(impl: AuthDataSourceImpl): AuthDataSource {
        return impl
    }

    fun provideRepository(impl: DelegatingAuthDataSource): AuthRepository {
        return impl
    }

}
