/*
 * Turns a 206 response whose content type contains application/json into an
 * ObdavexRetryRequestLaterException, closing it first; every other response is returned unchanged.
 */
package com.obdavex.core.components.network

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class PartialContentInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        return if (response.code() == 206) {
            // A missing content-type header never triggers the exception.
            val contentType = response.header("content-type")
            if (contentType != null && contentType.contains("application/json")) {
                // The caller never receives this response, so it is closed here to release its
                // body.
                response.close()
                throw ObdavexRetryRequestLaterException()
            }
            response
        } else {
            response
        }
    }

    companion object
}
