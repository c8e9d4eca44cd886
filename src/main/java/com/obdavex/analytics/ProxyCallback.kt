package com.obdavex.analytics

import java.lang.reflect.Method

/**
 * Change the behavior the Proxied object
 */

interface ProxyCallback {
    /**
     * Unlike InvocationHandler, this returns nothing, so the proxied call's result is always
     * discarded.
     */
    @Throws(Throwable::class)
    fun onInvoke(proxy: Any, method: Method, args: Array<out Any?>)
}
