package com.obdavex.cache.di

import com.obdavex.ScreenTagged
import com.obdavex.di.activityresult.ActivityEvent
import io.reactivex.functions.Predicate

/**
 * Passes only activities implementing ScreenTagged, so downstream casts succeed.
 */
internal object ActivityEventFilter : Predicate<ActivityEvent> {
    override fun test(it: ActivityEvent) = it.activity is ScreenTagged
}
