package com.obdavex.cache.di

import com.obdavex.ScreenTagged
import com.obdavex.di.activityresult.ActivityEvent
import io.reactivex.functions.Consumer

/**
 * The casts below rely on ActivityEventFilter having dropped activities that are not holders.
 */
internal class ActivityCacheConsumer(private val cacheCleaner: ViewLifecycleListener) : Consumer<ActivityEvent> {
    override fun accept(it: ActivityEvent) {
        val activity = it.activity
        // A finishing activity drops its cached state; otherwise a destroy event only releases it.
        if (activity != null && activity.isFinishing) {
            cacheCleaner.onViewDestroyed(it.activity as ScreenTagged)
        } else if (it is ActivityEvent.ActivityDestroyedEvent) {
            // Reached only for destroy events; a stop of a non-finishing activity does nothing.
            cacheCleaner.onViewStopped(it.activity as ScreenTagged)
        }
    }
}
