package com.obdavex.utils.retry

import io.reactivex.Observable

/**
 * On an error emits defaultValue, then subscribes to the source again after a delay.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Observable<T>.retryWithDefault(defaultValue: T): Observable<T> =
        (this as Observable<Any>).compose(
                RetryTransformer(-1, 60 * 1000, 5 * 1000, { true }, defaultValue)
        ) as Observable<T>
