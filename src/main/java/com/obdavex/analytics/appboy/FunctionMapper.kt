package com.obdavex.analytics.appboy

import io.reactivex.functions.Function

// Adapts a Kotlin function to an Rx mapping function
internal class FunctionMapper<T, R>(private val function: (T) -> R) : Function<T, R> {
    /**
     * The result is emitted unchanged; RxJava 2 fails the stream on a null result.
     */
    override fun apply(t: T): R {
        return function(t)
    }
}
