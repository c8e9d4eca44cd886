/*
 * Adapts an error-transforming lambda into an RxJava Function that turns each throwable into a
 * Completable failing with the transformed error.
 */
package com.obdavex.utils.retry

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class CompletableErrorMapper(private val function: (Throwable) -> Throwable) : Function<Throwable, CompletableSource> {
    override fun apply(ex: Throwable): Completable = Completable.error(function.invoke(ex))
}
