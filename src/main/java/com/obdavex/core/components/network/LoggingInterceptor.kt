/*
 * OkHttp interceptor that logs each request URL before it proceeds and the status code with URL
 * afterwards. Failures are logged as warnings and rethrown unchanged, so callers still get the
 * original exception.
 */
package com.obdavex.core.components.network

import com.obdavex.utils.AppLogger
import okhttp3.Interceptor
import okhttp3.Response

internal class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        AppLogger.debug("OkHttp", "--> ${request.url()}")

        val response: Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            AppLogger.warn("OkHttp", "<-- HTTP FAILED: $e")
            throw e
        }

        AppLogger.debug("OkHttp", "<-- ${response.code()}  ${response.request().url()}")
        return response
    }

    companion object
}
