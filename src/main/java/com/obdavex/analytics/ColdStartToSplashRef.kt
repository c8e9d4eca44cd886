/*
 * Forwards elapsed cold-start time to trackAppColdStartToSplash when invoked.
 */
package com.obdavex.analytics

import com.obdavex.analytics.tracking.PerformanceTracker

class ColdStartToSplashRef(private val tracker: PerformanceTracker) : (Long) -> Unit {
  override fun invoke(elapsed: Long) = tracker.trackAppColdStartToSplash(elapsed)
}
