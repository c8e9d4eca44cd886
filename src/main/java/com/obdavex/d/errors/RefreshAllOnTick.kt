/*
 * On every interval tick, ignores the tick number and refreshes all cached balances.
 */
package com.obdavex.d.errors

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class RefreshAllOnTick (private val syncIntervalFunction: SyncTickFunction): Function<Long, CompletableSource> {
    override fun apply(it: Long): Completable {
        // onErrorComplete swallows a failed refresh so that the interval chain keeps ticking.
        return syncIntervalFunction.foregroundFunction.sync.totalBalanceService.refreshAll().onErrorComplete()
    }
}
