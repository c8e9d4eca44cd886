package com.obdavex.utils.retry

import io.reactivex.Observable

/**
 * On an error emits `default` in place of the failed value, then resubscribes through
 * retryWithDelay, so a failing source never ends a combined stream.
 */
fun <T> Observable<T>.withRetryOrDefault(default: T): Observable<T> =
        onErrorResumeNext { error: Throwable -> Observable.error<T>(error).startWith(default) }
                .retryWithDelay()
