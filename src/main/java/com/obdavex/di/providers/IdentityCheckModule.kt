/*
 * Hands out IdentityCheckUseCase as PoiDocsService and a fixed API key string.
 */
package com.obdavex.di.providers

class IdentityCheckModule {

    fun providePoiDocsService(identityCheckUseCase: IdentityCheckUseCase): PoiDocsService = identityCheckUseCase

    fun provideApiKey(): String {
        return "<IDENTITY_CHECK_API_KEY>"
    }
}
