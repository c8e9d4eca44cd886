/*
 * Lets an untyped Kotlin lambda act as an RxJava Function by calling it on each applied value.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter

import io.reactivex.functions.Function

internal class FunctionAdapter(

    private val function: (Any) -> Any

) : Function<Any, Any> {

    override fun apply(t1: Any) = function(t1)
}
