package com.obdavex.services.common.sync

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * <p>Allow to check data relevance and refresh if needed.</p>
 */
interface Freshener {

    /**
     * <p>Refresh data with forced refresh option</p>
     */
    fun refreshData(forceRefresh: Boolean = false): Completable

    /**
     * <p>Refresh data with forced refresh option and returns the passed source.</p>
     */
    fun <T> refreshData(forceRefresh: Boolean = false, dataStream: Observable<T>): Observable<T>

    /**
     * <p>Set timeout value for data refresh</p>
     * @param timeout the timeout when data relevance required check
     */
    fun setRefreshTimeout(timeout: Long)

    /**
     * <p>Checks if data relevant</p>
     */
    val isFresh: Boolean

    /**
     * <p>Cancel data load. Action can be blocking.</p>
     */
    fun cancel()
}
