/*
 * Lets Kotlin lambdas such as AccountUiMapFunction go into RxJava operators like Single.map.
 */
package com.obdavex.accounts

import io.reactivex.functions.Function

/**
 * Adapts kotlin.Function1 to RxJava's Function.
 */
internal class Function1Adapter<T, R>(private val function: (T) -> R) : Function<T, R> {

    override fun apply(it: T): R {
        return function(it)
    }
}
