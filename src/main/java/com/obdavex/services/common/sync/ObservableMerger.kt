/*
 * Picks how a stored value joins a live data stream during a refresh.
 */
package com.obdavex.services.common.sync

import app.common.util.optional.Optional
import com.obdavex.utils.retry.RetryPredicates
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class ObservableMerger<T, R>(private val refresher: RefreshingFreshener<R>,
                                      private val dataStream: Observable<T>,
                                      private val forceRefresh: Boolean) : Function<Optional<T>, Observable<T>> {

    override fun apply(data: Optional<T>): Observable<T> {
        // && binds before ||, so the merge branch runs when a stored value passes the not-empty
        // test or the schedule is enabled. That branch emits the stored value first and runs the
        // refresh alongside, holding errors until the end. Otherwise, for example an empty value
        // with the schedule off, a forced refresh must complete before the stream is subscribed.
        return if (data.isPresent && RetryPredicates.notEmptyPredicate<T>().test(data.get()) || refresher.refreshSchedule.isEnabled()) {
            Observable.mergeDelayError(if (data.isPresent) dataStream.startWith(data.get()) else dataStream,
                    refresher.refreshData(forceRefresh).toObservable())
        } else {
            refresher.refreshData(true).andThen(dataStream)
        }
    }
}
