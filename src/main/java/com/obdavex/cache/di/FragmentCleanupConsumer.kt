/*
 * Passes every fragment event it receives to onViewResumed; the ScreenTagged cast relies on
 * FragmentLifecycleFilter running first.
 */
package com.obdavex.cache.di

import com.obdavex.ScreenTagged
import com.obdavex.di.activityresult.FragmentEvent
import io.reactivex.functions.Consumer

internal class FragmentCleanupConsumer(private val cacheCleaner: ViewLifecycleListener) : Consumer<FragmentEvent> {
    override fun accept(it: FragmentEvent) {
        cacheCleaner.onViewResumed(it.fragment as ScreenTagged)
    }
}
