/*
 * Keeps fragment events whose fragment is ScreenTagged; a null fragment fails the check.
 */
package com.obdavex.cache.di

import com.obdavex.ScreenTagged
import com.obdavex.di.activityresult.FragmentEvent
import io.reactivex.functions.Predicate

internal object FragmentLifecycleFilter : Predicate<FragmentEvent> {
    override fun test(it: FragmentEvent) = it.fragment is ScreenTagged
}
