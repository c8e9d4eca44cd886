/*
 * Narrows an event stream to the events raised for activityOrFragment, using FragmentOwnerFilter's
 * identity check on each event.
 */
package com.obdavex.core.presentation.view

import com.obdavex.di.activityresult.FragmentEvent
import io.reactivex.Observable

internal class FragmentOwnerFilterFunction(
    internal val activityOrFragment: Any
) {
    operator fun <T : FragmentEvent> invoke(observable: Observable<T>): Observable<T> {
        return observable.filter(FragmentOwnerFilter(this))
    }
}
