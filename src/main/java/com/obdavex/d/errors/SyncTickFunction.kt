package com.obdavex.d.errors

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

//SyncTickFunction is responsible for the periodic sync. Interval comes from the timers config
internal class SyncTickFunction(internal val foregroundFunction: ForegroundSyncFunction) : Function<Int, CompletableSource> {

    /**
     * The first tick comes after one full interval, e.g. 30 gives ticks at 30s and 60s; switchMap
     * drops an unfinished refresh when the next tick arrives.
     */
    override fun apply(syncIntervalSec: Int): Completable {
        return Observable.interval(syncIntervalSec.toLong(), TimeUnit.SECONDS)
            .switchMapCompletable(RefreshAllOnTick(this))

    }
}
