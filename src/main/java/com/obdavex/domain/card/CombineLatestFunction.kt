/*
 * Adapts a two-argument lambda to an untyped RxJava BiFunction; callers cast the inputs
 * themselves.
 */
package com.obdavex.domain.card

import io.reactivex.functions.BiFunction

internal class CombineLatestFunction<R>(
        private val function: (first: Any?, second: Any?) -> R
) : BiFunction<Any?, Any?, R> {

    override fun apply(t1: Any, t2: Any): R {
        return function(t1, t2)
    }

}
