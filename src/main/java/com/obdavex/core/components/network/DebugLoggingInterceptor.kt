/*
 * Chooses how each HTTP exchange is logged, based on the log config. URLs matching an ignored
 * pattern are sent unlogged, logged on one line, or fully logged, depending on the mode. Every
 * other request is fully logged. Full logging wraps the real chain so the chuck interceptor runs
 * after the default HTTP logger and before the rest of the chain.
 */
package com.obdavex.core.components.network

import com.obdavex.core.components.network.api.LogMode
import com.obdavex.core.components.network.api.NetworkLogConfig
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class DebugLoggingInterceptor(
    private val debugLogSettings: NetworkLogConfig,
    private val chuckInterceptor: Interceptor
) : Interceptor {

    private val defaultLogInterceptor = HttpLoggingInterceptor(LogcatHttpLogger()::log)
    private val oneLineInterceptor = LoggingInterceptor()

    private fun matchesIgnoredUrl(url: String): Boolean {
        // Each pattern must match the whole URL string, not just part of it, and the patterns are
        // compiled again on every call; an empty list matches nothing.
        return debugLogSettings.ignoredUrls.any { Regex(it).matches(url) }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // With NONE the ignored list is not checked, so every request takes the full-logging path
        // below.
        val shouldIgnoreRequest = debugLogSettings.logMode != LogMode.NONE && matchesIgnoredUrl(request.url().toString())
        if (shouldIgnoreRequest) {
            // For ignored URLs the chuck interceptor runs only in the full-log branch; HIDE and
            // ONE_LINE bypass it.
            return when (debugLogSettings.logMode) {
                LogMode.HIDE -> chain.proceed(request) // not log this
                LogMode.ONE_LINE -> oneLineInterceptor.intercept(chain)
                else -> defaultLogInterceptor.intercept(InterceptorChainWrapper(chuckInterceptor, chain))
            }
        }
        return defaultLogInterceptor.intercept(InterceptorChainWrapper(chuckInterceptor, chain))
    }

    /**
     * Only the full logger's level changes, and the one-line logger is unaffected; apply returns
     * this interceptor so the call can be chained.
     */
    fun setLoggingLevel(level: HttpLoggingInterceptor.Level) = apply {
        defaultLogInterceptor.setLevel(level)
    }

    companion object
}
