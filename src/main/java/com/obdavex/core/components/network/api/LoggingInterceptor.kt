/*
 * Times each OkHttp call, hands the response or IOException to a NetworkLogger, then returns or
 * rethrows the original outcome unchanged. A failure inside the logger is reported to ErrorLogger
 * and never changes what the caller gets.
 */
package com.obdavex.core.components.network.api

import com.obdavex.utils.ErrorLogger
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

class LoggingInterceptor(private val networkLogger: NetworkLogger) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()

        // Perform the request
        var response: Response? = null
        var responseException: IOException? = null
        try {
            // Only IOException is captured here; any other exception from proceed skips logging
            // and propagates at once.
            response = chain.proceed(request)
        } catch (e: IOException) {
            responseException = e
        }

        val duration = System.nanoTime() - start
        val tookMillis = TimeUnit.NANOSECONDS.toMillis(duration)

        try {
            networkLogger.log(request, response, responseException, tookMillis)
        } catch (e: Throwable) {
            ErrorLogger.logException(e)
        }

        if (responseException != null) {
            throw responseException
        } else {
            // Non-null here because proceed either returned a response or threw an IOException,
            // which was caught above.
            return response!!
        }
    }

}
