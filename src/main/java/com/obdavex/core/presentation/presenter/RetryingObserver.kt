/*
 * Observer that keeps a stream alive by resubscribing to its source after errors the retry
 * predicate accepts, with growing delays managed by a RetryPolicy on the UI scheduler. Retries
 * fire only while the presenter has a view, and every received item resets the attempt count.
 * Errors the predicate rejects end the observer through the normal TagObserverImpl path.
 */
package com.obdavex.core.presentation.presenter

import com.obdavex.BuildConfig
import com.obdavex.countdown.ActionScheduler
import com.obdavex.error.ErrorInfo
import com.obdavex.errors.parsing.ErrorParser
import com.obdavex.core.components.network.ObdavexRetryRequestLaterException
import java.util.NoSuchElementException

class RetryingObserver<V> internal constructor(
        builder: RetryingObserverBuilder<V>,
        private val presenter: BasePresenterImpl<*> = builder.presenter,
        private val retryPredicate: (Throwable) -> Boolean = builder.retryPredicate,
        private val errorParser: ErrorParser = builder.errorParser) : TagObserverImpl<V>(builder) {

    /**
     * With the builder defaults (200 ms base, 5000 ms cap, no retry limit), delays run 200, 400,
     * 600 ms and stay at 5000 ms from the 25th attempt on.
     */
    private val retryScheduler = RetryPolicy(
            { if (presenter.hasView()) resubscribe() },
            builder.uiHandler,
            builder.maxRetries,
            builder.initialDelay,
            builder.maxDelay)
    private var lastError: ErrorInfo? = null

    override fun onError(e: Throwable) {
        if (retryPredicate(e)) {
            if (BuildConfig.BUILD_TYPE != "release") e.printStackTrace()
            // Reporting is skipped when errorPredicate accepts the error, but the retry is still
            // scheduled.
            if (!errorPredicate(e)) {
                handleError(e)
            }
            if (e is ObdavexRetryRequestLaterException) {
                // This exception waits the full cap instead of the growing delay.
                retryScheduler.scheduleRetry(retryScheduler.maxDelay)
            } else {
                retryScheduler.scheduleRetry()
            }
        } else {
            progressStrategy.onNext(this)
            lastError = null
            super.onError(e)
        }
    }

    override fun onNext(t: V) {
        super.onNext(t)
        retryScheduler.reset()
    }

    // The same parsed error is reported only once in a row.
    private fun handleError(e: Throwable) {
        // NoSuchElementException is never reported and clears the remembered error, so the next
        // error is reported.
        if (e is NoSuchElementException) {
            lastError = null
            return
        }
        val errorInfo = errorParser.parse(e)
        if (errorInfo != lastError) {
            consumerError.handleError(e, this)
        }
        lastError = errorInfo
    }

    private fun resubscribe() {
        presenter.subscribeObservable(this, baseSource)
    }

    class RetryingObserverBuilder<V> internal constructor(presenter: BasePresenterImpl<*>,
                                                          tag: String,
                                                          internal val errorParser: ErrorParser,
                                                          internal val uiHandler: ActionScheduler) : TagObserverImpl.Builder<V>(tag) {
        internal val presenter: BasePresenterImpl<*>
        /**
         * These fields are read once, when newObserver constructs the observer.
         */
        var retryPredicate: (Throwable) -> Boolean = RetryAllErrors
        var maxRetries: Int = -1
        var initialDelay: Long = 200
        var maxDelay: Long = 5000

        init {
            this.presenter = presenter
        }

        override fun newObserver(): TagObserver<V> {
            return RetryingObserver(this)
        }
    }
}
