/*
 * Adapts a Kotlin function type to RxJava's Function so it can be passed to onErrorResumeNext,
 * forwarding each throwable unchanged.
 */
package com.obdavex.core.components.network.plugins.error

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class FunctionErrorMapper(private val function: (Throwable) -> Observable<Any>) : Function<Throwable, Observable<Any>> {

    override fun apply(t: Throwable): Observable<Any> {
        return function(t)
    }
}
