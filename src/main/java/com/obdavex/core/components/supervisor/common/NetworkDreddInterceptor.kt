/*
 * OkHttp interceptor that checks the registered orders against the request in turn before
 * proceeding; the first order that throws stops the call, and its exception propagates.
 */
package com.obdavex.core.components.supervisor.common

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

internal class NetworkDreddInterceptor internal constructor(
        private val dredd: NetworkDreddImpl
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        for (ord in dredd.orders)
            ord.check(request)
        return chain.proceed(request)
    }
}
