/*
 * Lets a plain Kotlin lambda be passed where an RxJava Function is required.
 */
package com.obdavex.utils.retry

import io.reactivex.functions.Function

internal class FunctionApplier2<T, R>(private val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R = function(t)
}
