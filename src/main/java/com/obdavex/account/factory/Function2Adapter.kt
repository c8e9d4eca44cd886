/*
 * Wraps a Kotlin two-argument function as an RxJava BiFunction, so it can be passed to
 * combineLatest.
 */
package com.obdavex.account.factory

import io.reactivex.functions.BiFunction

internal class Function2Adapter<T1, T2, R> (
        private val function: (T1, T2) -> R
) : BiFunction<T1, T2, R> {

    override fun apply(t1: T1, t2: T2): R {
        return function(t1, t2)
    }
}
