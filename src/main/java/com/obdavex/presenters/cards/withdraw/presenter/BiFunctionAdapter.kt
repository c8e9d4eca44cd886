/*
 * Wraps a Kotlin two-argument function as an RxJava BiFunction, forwarding each apply call to it.
 */
package com.obdavex.presenters.cards.withdraw.presenter

import io.reactivex.functions.BiFunction

internal class BiFunctionAdapter<T1, T2, R>(private val function: (T1, T2) -> R) : BiFunction<T1, T2, R> {
    override fun apply(t1: T1, t2: T2): R {
        return function.invoke(t1, t2)
    }
}
