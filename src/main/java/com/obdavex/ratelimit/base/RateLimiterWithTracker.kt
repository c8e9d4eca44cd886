/*
 * Class built from a RateLimiter and a PerformanceMonitor; it keeps neither one as a property.
 */
package com.obdavex.ratelimit.base

import com.obdavex.ratelimit.PerformanceMonitor
import com.obdavex.ratelimit.RateLimiter

class RateLimiterWithTracker(rateLimiter: RateLimiter,
                             rateLimiterTracker: PerformanceMonitor)
