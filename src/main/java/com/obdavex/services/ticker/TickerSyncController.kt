/*
 * Runs the periodic rate sync tied to app foreground state. execute follows foreground changes,
 * skips repeated states, and switches to the timer completable built by ForegroundTimersSwitch,
 * while reset disposes that subscription.
 */
package com.obdavex.services.ticker

import com.obdavex.config.ConfigProvider
import com.obdavex.di.activityresult.ActivityTracker
import io.reactivex.disposables.Disposable

class TickerSyncController(
        internal val tickerService: TickerService,
        internal val configService: ConfigProvider,
        private val activitiesTracker: ActivityTracker) : TickerResettable {

    private var disposable: Disposable? = null

    override fun reset() {
        disposable?.dispose()
        disposable = null
    }

    /**
     * Call reset before calling execute again, because the field keeps only the latest
     * subscription.
     */
    override fun execute() {
        disposable = activitiesTracker.foregroundState()
                .distinctUntilChanged()
                .switchMapCompletable(ForegroundTimersSwitch(this))
                .subscribe(EmptyAction, ErrorLogConsumer)
    }
}
