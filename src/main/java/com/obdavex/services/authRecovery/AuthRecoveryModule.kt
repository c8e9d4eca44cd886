/*
 * Supplies the recovery components: it binds each implementation to its interface, gets the mapper
 * from MapStruct and builds the API through Retrofit.
 */
package com.obdavex.services.authRecovery

import com.obdavex.services.authRecovery.api.AuthRecoveryApi
import com.obdavex.services.authRecovery.api.model.MemorableWordMapper
import org.mapstruct.factory.Mappers
import retrofit2.Retrofit

class AuthRecoveryModule {

    fun authRecoveryDataSource(impl: ApiAuthRecoveryDataSource): AuthRecoveryDataSource {
		return impl
	}

    fun authRecoveryService(impl: AuthRecoveryServiceImpl): AuthRecoveryService {
		return impl
	}

    fun provideMemorableWordMapper(): MemorableWordMapper {
		return Mappers.getMapper(MemorableWordMapper::class.java)
	}

    fun provideAuthRecoveryApi( retrofit: Retrofit ): AuthRecoveryApi {
		// Builds the API from whatever Retrofit instance is passed in, so its base URL and
		// converters apply.
		return retrofit.create(AuthRecoveryApi::class.java)
	}
}
