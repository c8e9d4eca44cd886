/*
 * Factory methods for the verification layer: they build the MapStruct mapper and the Retrofit
 * API, and expose the repository and the profile-syncing source under their interface types.
 */
package com.obdavex.verification.data

import com.obdavex.services.verification.api.VerificationServiceApi
import com.obdavex.services.verification.api.model.VerificationServiceMapper
import org.mapstruct.factory.Mappers
import retrofit2.Retrofit

/**
 * Provides verification service dependencies.
 */
class VerificationModule {

    fun provideVerificationMapper(): VerificationServiceMapper =
            Mappers.getMapper(VerificationServiceMapper::class.java)

    fun provideVerificationApi(retrofit: Retrofit): VerificationServiceApi =
            retrofit.create(VerificationServiceApi::class.java)

    /**
     * Returns the repository unchanged, typed as its interface.
     */
    fun provideDataSource(service: VerificationRepository): VerificationDataSource = service

    fun provideSyncingDataSource(service: ProfileSyncingDataSource): SyncingDataSource = service
}
