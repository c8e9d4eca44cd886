/*
 * Supplies the identity-check dependencies: a MapStruct-generated mapper, a Retrofit-built API
 * proxy, the repository as the data source, and the delegating service as the service.
 */
package com.obdavex.identitycheck.data

import com.obdavex.services.verification.identityCheck.api.IdentityCheckApi
import com.obdavex.services.verification.identityCheck.api.model.IdentityCheckMapper
import org.mapstruct.factory.Mappers
import retrofit2.Retrofit

class IdentityCheckModule {

	fun provideIdentityCheckMapper(): IdentityCheckMapper {
		return Mappers.getMapper(IdentityCheckMapper::class.java)
	}

	fun provideIdentityCheckApi(retrofit: Retrofit): IdentityCheckApi {
		return retrofit.create(IdentityCheckApi::class.java)
	}

	fun provideDataSource(source: IdentityCheckRepository): IdentityCheckDataSource {
		return source
	}

	/**
	 * The delegating service takes an IdentityCheckDataSource, which provideDataSource resolves to
	 * the repository.
	 */
	fun provideService(service: IdentityCheckDelegatingService): IdentityCheckService {
		return service
	}
}
