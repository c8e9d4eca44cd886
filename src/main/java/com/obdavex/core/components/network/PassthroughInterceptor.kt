/*
 * Interceptor that forwards each request unchanged, used where no inspector should run.
 */
package com.obdavex.core.components.network

import okhttp3.Interceptor
import okhttp3.Response

internal object PassthroughInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
