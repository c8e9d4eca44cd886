/*
 * Turns a sync interval in seconds into a completable that forces a ticker sync on every tick.
 */
package com.obdavex.services.ticker

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

internal class SyncIntervalStreamMapper(private val owner: ForegroundTimersSwitch) : Function<Int, CompletableSource> {
    override fun apply(syncIntervalSec: Int): Completable {
        // interval waits one full period before the first tick, switchMap drops an unfinished sync
        // when the next tick arrives, and onErrorComplete keeps one failed sync from ending the
        // timer.
        return Observable.interval(syncIntervalSec.toLong(), TimeUnit.SECONDS)
                .switchMapCompletable { owner.service.tickerService.sync().onErrorComplete() }
    }
}
