/*
 * Handles every call on the provider-store proxy by invoking the real store. For calls without
 * arguments that return an object whose class name does not start with java, it returns a proxy
 * backed by ZendeskProviderWrapper instead, so callbacks passed to those providers report their
 * errors.
 */
package com.zendesk.sdk.network.impl

import com.obdavex.analytics.tracking.PerformanceTracker
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy

internal class ZendeskProvidersWrapper(private val original: Any, private val performanceTracker: PerformanceTracker) :
    InvocationHandler {

    /**
     * Keyed by getter method, so the proxy built from the first result is handed back on later
     * calls to the same getter.
     */
    private val proxies = HashMap<Method, Any>()

    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
        val result = try {
            if (args != null)
                method.invoke(original, *args)
            else
                method.invoke(original)
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        }

        if (result != null && args == null && !result::class.java.name.startsWith("java")) {
            return proxies.getOrPut(method) {
                Proxy.newProxyInstance(
                    result.javaClass.classLoader,
                    result::class.java.interfaces,
                    ZendeskProviderWrapper(result, performanceTracker)
                )
            }
        }

        return result
    }
}
