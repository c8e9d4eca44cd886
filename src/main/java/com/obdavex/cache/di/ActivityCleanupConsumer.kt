/*
 * Passes every activity event it receives to onViewResumed; the ScreenTagged cast relies on
 * ActivityLifecycleFilter running first.
 */
package com.obdavex.cache.di

import com.obdavex.ScreenTagged
import com.obdavex.di.activityresult.ActivityEvent
import io.reactivex.functions.Consumer

internal class ActivityCleanupConsumer(private val cacheCleaner: ViewLifecycleListener) : Consumer<ActivityEvent> {
    override fun accept(it: ActivityEvent) {
        cacheCleaner.onViewResumed(it.activity as ScreenTagged)
    }
}
