/*
 * Forwards applied rate-limit operations to the performance tracker: blocks go to trackRateLimiter
 * and suspicious activity goes to trackSuspiciousApiActivity.
 */
package com.obdavex.ratelimit

import com.obdavex.analytics.tracking.PerformanceTracker
import io.reactivex.functions.Consumer

internal class PerformanceTrackerConsumer(private val tracker: PerformanceTracker) : Consumer<RateLimiterOperationReport> {

    override fun accept(t: RateLimiterOperationReport) {
        // Reports that were not applied are ignored, as are release and no-op operations.
        if (t.applied) {
            val o = t.op
            if (o is BlockOperation) {
                tracker.trackRateLimiter(o.url, o.info)
            } else if (o is SuspiciousActivityOperation) {
                tracker.trackSuspiciousApiActivity(o.url, o.info)
            }
        }
    }
}
