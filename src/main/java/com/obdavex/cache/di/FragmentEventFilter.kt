package com.obdavex.cache.di

import com.obdavex.ScreenTagged
import com.obdavex.di.activityresult.FragmentEvent
import io.reactivex.functions.Predicate

/**
 * Passes only fragments implementing ScreenTagged, so downstream casts succeed.
 */
internal object FragmentEventFilter : Predicate<FragmentEvent> {
    override fun test(it: FragmentEvent) = it.fragment is ScreenTagged
}
