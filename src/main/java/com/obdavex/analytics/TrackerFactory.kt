/*
 * Creates an AnalyticsTracker as a dynamic proxy, so each interface call goes to
 * ModuleInvocationHandler and then to the given provider.
 */
package com.obdavex.analytics

import com.obdavex.analytics.tracking.AnalyticsTracker
import java.lang.reflect.Proxy

class TrackerFactory {
  fun createTracker(module: AnalyticsProvider): AnalyticsTracker = Proxy.newProxyInstance(
      AnalyticsTracker::class.java.classLoader, arrayOf<Class<*>>(AnalyticsTracker::class.java),
      ModuleInvocationHandler(module)
  ) as AnalyticsTracker
}
