/*
 * Wraps a Kotlin two-argument lambda as an RxJava BiFunction, forwarding both arguments unchanged.
 */
package com.obdavex.profile

import io.reactivex.functions.BiFunction

internal class Function2Adapter<T, U, R>(private val f: (T, U) -> R) : BiFunction<T, U, R> {
    override fun apply(t: T, u: U): R = f(t, u)
}
