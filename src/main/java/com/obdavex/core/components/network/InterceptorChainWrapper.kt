package com.obdavex.core.components.network

import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Connection
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Allow to use Interceptor not as last one but as one in the middle of interceptors chain.
 * It allow to use the same interceptor in different places of interceptors chain
 */
internal class InterceptorChainWrapper(
 private val interceptor: Interceptor,
 private val chain: Interceptor.Chain
) : Interceptor.Chain {

    /**
     * Runs the wrapped interceptor against the outer chain, so that interceptor reads the outer
     * chain's request and its response is returned here.
     */
    override fun proceed(request: Request): Response {
        return interceptor.intercept(chain)
    }

    /**
     * The remaining members delegate unchanged to the outer chain.
     */
    override fun connection(): Connection? {
        return chain.connection()
    }

    override fun connectTimeoutMillis(): Int {
        return chain.connectTimeoutMillis()
    }

    override fun readTimeoutMillis(): Int {
        return chain.readTimeoutMillis()
    }

    override fun writeTimeoutMillis(): Int {
        return chain.writeTimeoutMillis()
    }

    override fun request(): Request {
        return chain.request()
    }

    override fun call(): Call {
        return chain.call()
    }

    override fun withConnectTimeout(timeout: Int, unit: TimeUnit): Interceptor.Chain {
        return chain.withConnectTimeout(timeout, unit)
    }

    override fun withReadTimeout(timeout: Int, unit: TimeUnit): Interceptor.Chain {
        return chain.withReadTimeout(timeout, unit)
    }

    override fun withWriteTimeout(timeout: Int, unit: TimeUnit): Interceptor.Chain {
        return chain.withWriteTimeout(timeout, unit)
    }
}
