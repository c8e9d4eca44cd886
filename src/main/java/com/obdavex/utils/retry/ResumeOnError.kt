package com.obdavex.utils.retry

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Resumes with `resume(error)` when the error is of `errorClass`; any other error passes through.
 */
fun <T, E : Throwable> Single<T>.resumeOnError(errorClass: Class<E>, resume: (E) -> Single<T>): Single<T> =
        onErrorResumeNext { error: Throwable ->
            if (errorClass.isInstance(error)) resume(errorClass.cast(error)!!) else Single.error(error)
        }

/**
 * Resumes with `resume(error)` when the error is of `errorClass`; any other error passes through.
 */
fun <E : Throwable> Completable.resumeCompletableOnError(errorClass: Class<E>, resume: (E) -> Completable): Completable =
        onErrorResumeNext { error: Throwable ->
            if (errorClass.isInstance(error)) resume(errorClass.cast(error)!!) else Completable.error(error)
        }
