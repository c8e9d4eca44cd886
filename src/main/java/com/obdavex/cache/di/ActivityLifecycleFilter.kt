/*
 * Keeps activity events whose activity is ScreenTagged; a null activity fails the check.
 */
package com.obdavex.cache.di

import com.obdavex.ScreenTagged
import com.obdavex.di.activityresult.ActivityEvent
import io.reactivex.functions.Predicate

internal object ActivityLifecycleFilter : Predicate<ActivityEvent> {
    override fun test(it: ActivityEvent) = it.activity is ScreenTagged
}
