/*
 * On an error, resumes with a fresh subscription to source that retries with the transformer's
 * settings and emits startValue before anything else. startValue is cast to T unchecked, so its
 * type must suit the stream.
 */
package com.obdavex.utils.retry

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class RetryResumeFunction<T : Any>(private val retryHandler: RetryTransformer, private val source: Observable<T>) : Function<Throwable, ObservableSource<out T>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(p1: Throwable): Observable<T> = source.retryWithDelay(
            retryHandler.maxRetries,
            retryHandler.retryDelayMillis,
            retryHandler.maxDelayMillis,
            retryHandler.retryPredicate).startWith(retryHandler.startValue as T)
}
