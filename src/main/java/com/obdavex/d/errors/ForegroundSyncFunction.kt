/*
 * Turns the foreground flag into the periodic balance sync, which runs only while the app is in
 * the foreground and restarts whenever the configured sync interval changes.
 */
package com.obdavex.d.errors

import com.obdavex.utils.retry.retryWithDelay
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class ForegroundSyncFunction(internal val sync: TotalBalanceSync) : Function<Boolean, CompletableSource> {

    override fun apply(foreground: Boolean): Completable {
        return if (foreground) {
            sync.configService.observeTimersConfig()
                .map(SyncIntervalMapper)
                .distinctUntilChanged()
                .retryWithDelay(3)
                .switchMapCompletable(SyncTickFunction(this))
        } else {
            // Completing at once lets the caller's switchMap drop the running ticker when the app
            // leaves the foreground.
            Completable.complete()
        }
    }
}
