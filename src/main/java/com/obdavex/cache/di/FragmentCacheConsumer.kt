package com.obdavex.cache.di

import app.ui.fragment.isFinishing
import com.obdavex.ScreenTagged
import com.obdavex.di.activityresult.FragmentEvent
import io.reactivex.functions.Consumer

/**
 * Uses the fragment isFinishing extension; the casts rely on FragmentEventFilter.
 */
internal class FragmentCacheConsumer(private val cacheCleaner: ViewLifecycleListener) : Consumer<FragmentEvent> {
    override fun accept(it: FragmentEvent) {
        val fragment = it.fragment
        // A finishing fragment drops its cached state; otherwise a destroy event only releases it.
        if (fragment != null && fragment.isFinishing) {
            cacheCleaner.onViewDestroyed(it.fragment as ScreenTagged)
        } else if (it is FragmentEvent.FragmentDestroyedEvent) {
            // Reached only for destroy events; a stop of a non-finishing fragment does nothing.
            cacheCleaner.onViewStopped(it.fragment as ScreenTagged)
        }
    }
}
