package com.obdavex.utils.retry

import io.reactivex.Completable

/**
 * On an error of type [exClass] runs [recoverObserver], then fails with the same error (or with
 * the recovery's own error if that fails); other errors pass through unchanged.
 */
fun <T : Throwable> Completable.recoverFrom(exClass: Class<T>, recoverObserver: (T) -> Completable): Completable =
        mapExceptionAndResumeNext(exClass) { error -> recoverObserver(error).andThen(Completable.error(error)) }
