/*
 * Wraps a Kotlin Function1 as an RxJava Function; apply simply forwards to invoke, with untyped
 * Any values.
 */
package com.obdavex.services.checkout

import kotlin.jvm.functions.Function1

internal class FunctionAdapter(
        private val function: Function1<Any, Any>
) : io.reactivex.functions.Function<Any, Any> {
    override fun apply(t1: Any): Any {
        return function.invoke(t1)
    }
}
