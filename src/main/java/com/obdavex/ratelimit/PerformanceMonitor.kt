/*
 * Subscribes a PerformanceTrackerConsumer to the channel's operation reports at construction, so
 * tracking starts once the monitor exists.
 */
package com.obdavex.ratelimit

import com.obdavex.analytics.tracking.PerformanceTracker

class PerformanceMonitor(performanceTracker: PerformanceTracker,
                         scout: RateLimiterOperationChannel) {

    init {
        scout.observeReport().subscribe(PerformanceTrackerConsumer(performanceTracker))
    }
}
