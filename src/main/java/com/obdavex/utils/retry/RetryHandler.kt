/*
 * Decides, for each error in a stream of errors, whether to wait and try again or to give up.
 * apply passes the attempts stream to retryWith, which flat-maps every throwable through that
 * decision; the Flowable and Observable subclasses supply the timer and error sources for their
 * own stream type. One retryCount is kept per handler instance and is never reset, so every error
 * seen by that instance counts toward the same limit and the same growing delay.
 */
package com.obdavex.utils.retry

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit
import kotlin.math.min

abstract class RetryHandler<IN, OUT> protected constructor(
        private val maxRetries: Int,
        private val retryDelayMillis: Long,
        private val maxDelayMillis: Long,
        private val retryPredicate: (Throwable) -> Boolean
) : Function<IN, OUT> {
    /**
     * Incremented before the predicate is checked, so errors judged not retryable still advance
     * the count.
     */
    private var retryCount = 0

    /**
     * The delay grows linearly and is capped: with a 5000 ms step and a 60000 ms cap, the third
     * retry waits 15000 ms and the thirteenth waits 60000 ms rather than 65000.
     */
    override fun apply(attempts: IN): OUT = retryWith(attempts) {
        ++retryCount
        when {
            !retryPredicate(it) -> retryError(it)
            // a negative maxRetries means retrying without limit
            maxRetries < 0 || retryCount <= maxRetries ->
                retryAfterDelay(
                        min(retryDelayMillis * retryCount, maxDelayMillis)
                )
            else -> retryError(it)
        }

    }

    protected abstract fun retryWith(attempts: IN, flatMapFunc: (Throwable) -> OUT): OUT
    protected abstract fun retryError(it: Throwable): OUT
    protected abstract fun retryAfterDelay(delay: Long): OUT

    class FlowableRetryHandler(maxRetries: Int,
                               retryDelayMillis: Long,
                               maxDelayMillis: Long,
                               retryPredicate: (Throwable) -> Boolean
    ) : RetryHandler<Flowable<Throwable>, Publisher<*>>(maxRetries, retryDelayMillis, maxDelayMillis, retryPredicate) {
        override fun retryWith(attempts: Flowable<Throwable>, flatMapFunc: (Throwable) -> Publisher<*>): Publisher<*> {
            return attempts.flatMap(FunctionApplier(flatMapFunc))
        }

        override fun retryError(it: Throwable): Publisher<*> {
            return Flowable.error<Any>(it)
        }

        override fun retryAfterDelay(delay: Long): Publisher<*> {
            return Flowable.timer(delay, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * The defaults give unlimited retries, a 5 s step, a 60 s cap and a retry on every error.
     */
    class ObservableRetryHandler(maxRetries: Int = -1,
                                 retryDelayMillis: Long = 5000,
                                 maxDelayMillis: Long = 60000,
                                 retryPredicate: (Throwable) -> Boolean = AlwaysRetryPredicate
    ) : RetryHandler<Observable<Throwable>, ObservableSource<*>>(maxRetries, retryDelayMillis, maxDelayMillis, retryPredicate) {
        override fun retryWith(attempts: Observable<Throwable>, flatMapFunc: (Throwable) -> ObservableSource<*>): ObservableSource<*> {
            return attempts.flatMap(FunctionApplier(flatMapFunc))
        }

        override fun retryError(it: Throwable): ObservableSource<*> {
            return Observable.error<Any>(it)
        }

        override fun retryAfterDelay(delay: Long): ObservableSource<*> {
            return Observable.timer(delay, TimeUnit.MILLISECONDS)
        }
    }

    companion object Factory {

        @JvmStatic
        @JvmOverloads
        fun create(retryDelayMillis: Long = 5e3.toLong()): ObservableRetryHandler {
            // Passing -1 removes the retry limit, while the cap and the predicate keep their
            // ObservableRetryHandler defaults.
            return ObservableRetryHandler(-1, retryDelayMillis)
        }
    }
}
