/*
 * Adapts a five-argument Kotlin lambda to RxJava's Function5 so it can be passed where RxJava
 * expects that interface.
 */
package com.obdavex.presenters.exchange.dialog

import io.reactivex.functions.Function5

internal class Function5Adapter(
    private val function: (Any, Any, Any, Any, Any) -> Any
) : Function5<Any, Any, Any, Any, Any, Any> {

    /**
     * Anything the lambda throws reaches the RxJava caller unchanged.
     */
    override fun apply(t1: Any, t2: Any, t3: Any, t4: Any, t5: Any) =
        function.invoke(t1, t2, t3, t4, t5)
}
