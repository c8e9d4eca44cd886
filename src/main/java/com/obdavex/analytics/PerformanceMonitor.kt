package com.obdavex.analytics

import com.obdavex.BaseApplication
import com.obdavex.analytics.tracking.PerformanceTracker
import com.obdavex.utils.Tracer
import kotlin.jvm.internal.Ref

// Measures how long the app takes on a cold start to come up and to reach its first screens
class PerformanceMonitor(
    startTime: Long, coreApp: BaseApplication, performanceTracker: PerformanceTracker
) {
  internal val monitor = Tracer("performance-monitor", startTime)

  /**
   * The flag is set before the callbacks are registered. Otherwise the first screen's
   * onActivityStarted would be skipped.
   */
  init {
    // Cleared once a first screen has been tracked or an untracked screen is created
    val firstLaunch = Ref.BooleanRef()
    firstLaunch.element = true
    // Reports cold start up to this point using the Tracer started at startTime.
    performanceTracker.trackAppColdStart(monitor.stop())
    coreApp.registerActivityLifecycleCallbacks(ActivityLifecycleTracker(this, firstLaunch, coreApp,
        performanceTracker))
  }

}
