/*
 * Lets a stream recover from errors: items emitted before a failure pass through, then the source
 * is resubscribed through retryWithDelay, preceded by startValue.
 */
package com.obdavex.utils.retry

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

internal class RetryTransformer internal constructor(
        internal val maxRetries: Int,
        internal val retryDelayMillis: Long,
        internal val maxDelayMillis: Long,
        internal val retryPredicate: (Throwable) -> Boolean,
        internal val startValue: Any?
) : ObservableTransformer<Any, Any> {
    override fun apply(source: Observable<Any>): Observable<Any> {
        return source.onErrorResumeNext(RetryResumeFunction(this, source))
    }
}
