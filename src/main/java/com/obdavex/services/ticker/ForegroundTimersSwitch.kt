package com.obdavex.services.ticker

import com.obdavex.utils.retry.retry
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

/**
 * While in the foreground, follows the timer config and restarts the sync stream on each distinct
 * interval. switchMapCompletable drops the previous stream when a new interval arrives.
 */
internal class ForegroundTimersSwitch(internal val service: TickerSyncController) : Function<Boolean, CompletableSource> {

    override fun apply(foreground: Boolean): CompletableSource =
        if (foreground) {
            service
                .configService
                .timersConf
                .map(SyncIntervalMapper)
                .distinctUntilChanged()
                // The count is passed as Int? so the utility extension is used instead of Observable.retry(Long)
                .retry(3 as Int?)
                .switchMapCompletable(SyncIntervalStreamMapper(this))
        } else {
            Completable.complete()
        }

}
