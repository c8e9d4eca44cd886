/*
 * Wraps a Freshener so that a forced refresh requested while another refresh is running is
 * remembered once and replayed when the running one ends. refreshData marks the running state,
 * starts the delegate's refresh and subscribes to it. When that refresh finishes, completeRefresh
 * clears the flag and posts flushAction to the ActionScheduler, which runs any pending refresh as
 * a new forced refresh. One lock guards both the flag and the pending slot.
 */
package com.obdavex.services.common.sync

import android.annotation.SuppressLint
import app.util.getLogTag
import com.obdavex.countdown.ActionScheduler
import com.obdavex.utils.AppLogger
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class QueuedFreshener(private val delegate: Freshener,
                      private val handler: ActionScheduler,
                      val tag: String) : Freshener {

    /**
     * The lock must be reentrant: a pending refresh runs while runPending holds the lock and calls
     * back into queueRefresh, which takes the same lock.
     */
    private val lock = ReentrantLock()

    private var refreshing = false
    private var pendingRefresh: PendingRefresh? = null

    init {
        AppLogger.debug(getLogTag(this), "created new queued freshener for: $tag")
    }

    override fun cancel() {
        lock.withLock {
            AppLogger.debug(getLogTag(this), "refresh cancelled for: $tag")
            pendingRefresh = null
            handler.cancel(flushAction)
            delegate.cancel()
        }
    }

    private fun runPending() {
        lock.withLock {
            pendingRefresh?.also {
                pendingRefresh = null
                it.run()
            }
        }
    }

    private fun queueRefresh(forceRefresh: Boolean) {
        lock.withLock {
            if (refreshing) {
                // At most one pending refresh is kept. Further forced calls, and every unforced
                // call made during a running refresh, add nothing.
                if (forceRefresh && pendingRefresh == null) {
                    AppLogger.debug(getLogTag(this), "creating pending refresh task for: $tag")
                    pendingRefresh = PendingRefresh()
                }
            } else {
                refreshing = true
            }
        }
    }

    private fun completeRefresh() {
        lock.withLock {
            AppLogger.verbose(getLogTag(this), "refresh completed for: $tag")
            refreshing = false
            handler.post(flushAction)
        }
    }

    @SuppressLint("CheckResult")
    override fun refreshData(forceRefresh: Boolean): Completable {
        queueRefresh(forceRefresh)
        val result = delegate.refreshData(forceRefresh)
        // doFinally fires on completion, error or disposal, so any of these clears the flag.
        // IgnoreErrorConsumer keeps this internal subscription's failures from going unhandled.
        result.doFinally { completeRefresh() }.subscribe(NoOpAction, IgnoreErrorConsumer)
        return result
    }

    override fun <T> refreshData(forceRefresh: Boolean, dataStream: Observable<T>): Observable<T> {
        refreshData(forceRefresh)
        return delegate.refreshData(forceRefresh, dataStream)
    }

    override fun setRefreshTimeout(timeout: Long) {
        delegate.setRefreshTimeout(timeout)
    }

    override val isFresh get() = delegate.isFresh

    private val flushAction = { runPending() }

    private inner class PendingRefresh : Runnable {

        override fun run() {
            AppLogger.debug(getLogTag(this), "executing pending refresh for: $tag")
            refreshData(true)
        }
    }
}
