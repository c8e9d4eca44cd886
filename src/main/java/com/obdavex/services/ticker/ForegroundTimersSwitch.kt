/*
 * Turns the foreground flag into a Completable: in the foreground it follows the timers config,
 * maps it to sync intervals, ignores repeats and switches to a new interval stream on each change,
 * while in the background it completes at once.
 */
package com.obdavex.services.ticker

import com.obdavex.utils.retry.retryWithDelay
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class ForegroundTimersSwitch(internal val service: TickerSyncController) : Function<Boolean, CompletableSource> {

    override fun apply(foreground: Boolean): CompletableSource =
        if (foreground) {
            service
                .configService
                .observeTimersConfig()
                .map(SyncIntervalMapper)
                .distinctUntilChanged()
                // The utility extension retries with a delay, unlike Observable.retry(Long)
                .retryWithDelay(3)
                .switchMapCompletable(SyncIntervalStreamMapper(this))
        } else {
            Completable.complete()
        }

}
