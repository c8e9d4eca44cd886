/*
 * Handles every call on a tracker proxy by asking the provider for a callback and passing the call
 * on; errors are reported instead of thrown, and null is returned.
 */
package com.obdavex.analytics

import com.obdavex.utils.ErrorLogger
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class ModuleInvocationHandler(
    private val module: AnalyticsProvider
) : InvocationHandler {

  override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any? {
    try {
      val callback = module.createProxyCallback()
      callback.onInvoke(proxy, method, args ?: emptyArray())
    } catch (e: Throwable) {
      ErrorLogger.reportException(e)
    }
    return null
  }
}
