/*
 * Forwards each proxied call to every module of the CompositeAnalytics, asking each module for its
 * callback on every call.
 */
package com.obdavex.analytics

import java.lang.reflect.Method

class MultiProviderHandler(
        private val owner: CompositeAnalytics
) : ProxyCallback {
    override fun onInvoke(proxy: Any, method: Method, args: Array<out Any?>) {
        owner.modules.forEach { it.createProxyCallback().onInvoke(proxy, method, args) }
    }
}
