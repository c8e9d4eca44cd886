/*
 * Interceptor that reports every call to the scout, timestamped when the response or failure
 * arrives, then returns the response or rethrows the same exception unchanged.
 */
package com.obdavex.core.components.supervisor.common

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

internal class NetworkScoutInterceptor internal constructor(private val scout: NetworkScoutImpl) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            val response = chain.proceed(request)
            scout.apply(NetworkOp(request, response, time = scout.timer.now()))
            return response
        } catch (e: Throwable) {
            scout.apply(NetworkOp(request, exception = e, time = scout.timer.now()))
            // Rethrowing keeps the failure visible to the caller.
            throw e
        }

    }
}
