package com.obdavex.cache.di

import com.obdavex.ViewInstanceIdHolder
import com.obdavex.di.activityresult.ActivityEvent
import io.reactivex.functions.Predicate

/**
 * Passes only activities implementing ViewInstanceIdHolder, so downstream casts succeed.
 */
internal object ActivityEventFilter : Predicate<ActivityEvent> {
    override fun test(it: ActivityEvent) = it.activity is ViewInstanceIdHolder
}
