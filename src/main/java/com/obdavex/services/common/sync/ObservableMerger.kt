package com.obdavex.services.common.sync

import app.common.util.optional.b_2
import com.obdavex.utils.retry.RetryPredicates
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class ObservableMerger<T, R>(private val refresher: RefreshingFreshener<T>,
                                      private val dataStream: Observable<T>,
                                      private val forceRefresh: Boolean) : Function<b_2<T>, Observable<T>> {

    override fun apply(data: b_2<T>): Observable<T> {
        // When this holds, stream and refresh are merged, and mergeDelayError keeps stream items
        // flowing if the refresh fails.
        return if (data.c() && RetryPredicates.notEmptyPredicate().test(data.b()) || refresher.refreshSchedule.isEnabled()) {
            Observable.mergeDelayError(if (data.c()) dataStream.startWith(data.b()) else dataStream,
                    refresher.refreshData(forceRefresh).toObservable())
        } else {
            // Otherwise the refresh is always forced, whatever forceRefresh was.
            refresher.refreshData(true).a(dataStream)
        }
    }
}
