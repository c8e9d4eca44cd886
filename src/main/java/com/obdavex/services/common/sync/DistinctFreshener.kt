/*
 * Wraps another Freshener and drops consecutive equal items from its data streams; every other
 * call goes straight to the delegate.
 */
package com.obdavex.services.common.sync

import io.reactivex.Observable

class DistinctFreshener(private val delegate: Freshener) : Freshener by delegate {

    override fun <T> refreshData(forceRefresh: Boolean, dataStream: Observable<T>): Observable<T> {
        return delegate.refreshData(forceRefresh, dataStream).distinctUntilChanged()
    }
}
