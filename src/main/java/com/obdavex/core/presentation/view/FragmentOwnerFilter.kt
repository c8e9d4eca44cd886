/*
 * Keeps only events whose fragment is the same instance (===, not equals) as the owner's
 * activityOrFragment.
 */
package com.obdavex.core.presentation.view

import com.obdavex.di.activityresult.FragmentEvent
import io.reactivex.functions.Predicate

internal class FragmentOwnerFilter<T : FragmentEvent>(private val owner: FragmentOwnerFilterFunction) : Predicate<T> {
    override fun test(event: T) = event.fragment === owner.activityOrFragment
}
