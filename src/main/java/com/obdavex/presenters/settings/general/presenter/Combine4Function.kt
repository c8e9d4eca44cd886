/*
 * Adapts a four-argument Kotlin lambda to RxJava's Function4, forwarding the untyped arguments and
 * returning its result.
 */
package com.obdavex.presenters.settings.general.presenter

import io.reactivex.functions.Function4

internal class Combine4Function(
    private val function: (Any, Any, Any, Any) -> Any
):Function4<Any, Any, Any, Any, Any>
{
    override fun apply(t1: Any, t2: Any, t3: Any, t4: Any): Any {
        return function(t1, t2, t3, t4)
    }
}
