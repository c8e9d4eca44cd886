/*
 * Narrows an event stream to events whose activity is the very same object given at construction,
 * compared by reference.
 */
package com.obdavex.core.presentation.view

import com.obdavex.di.activityresult.ActivityEvent
import io.reactivex.Observable

internal class ActivityOwnerFilterFunction(private val activityOrFragment: Any) {
    operator fun <T : ActivityEvent> invoke(filterActivityOwner: Observable<T>): Observable<T> =
        filterActivityOwner.filter { it.activity === activityOrFragment }
}
