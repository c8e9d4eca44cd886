/*
 * Drives the background balance sync from foreground state. execute subscribes to foreground
 * changes and runs ForegroundSyncFunction for each state. A new state cancels the work of the
 * previous one, and reset disposes the whole chain.
 */
package com.obdavex.d.errors

import com.obdavex.di.activityresult.ActivityTracker
import com.obdavex.config.ConfigProvider
import com.obdavex.utils.ErrorLogger
import io.reactivex.disposables.Disposable

class TotalBalanceSync(
    internal val totalBalanceService: TotalBalanceService,
    internal val configService: ConfigProvider,
    private val activitiesTracker: ActivityTracker

) : TotalBalanceSyncable {

    /**
     * Holds the running subscription; it stays null until execute runs and again after reset.
     */
    private var disposable: Disposable? = null

    override fun reset() {
        // Disposing stops foreground tracking, the ticker and any refresh in flight.
        disposable?.dispose()
        disposable = null
    }

    override fun execute() {
        disposable = activitiesTracker.foregroundState()
            .distinctUntilChanged()
            .switchMapCompletable(ForegroundSyncFunction(this))
            .subscribe(NoOpAction, ErrorLogger.errorConsumer)
    }
}
