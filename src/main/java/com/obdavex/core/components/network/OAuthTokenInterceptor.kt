package com.obdavex.core.components.network

import com.obdavex.services.auth.AuthUseCase
import dagger.Lazy
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the session's bearer token on each request that asks for authorization; see
 * AuthUseCase.refreshSession.
 */
class OAuthTokenInterceptor(private val authUseCaseProvider: Lazy<AuthUseCase>) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(authUseCaseProvider.get().refreshSession(chain.request()))
}
