/*
 * Adapts a Kotlin lambda to the RxJava Function interface by calling it directly.
 */
package com.obdavex.utils.retry

import io.reactivex.functions.Function

internal class FunctionApplier<T, R>(private val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R = function(t)
}
