/*
 * Adapts a plain three-argument Kotlin function to RxJava's Function3 and passes the arguments
 * straight through.
 */
package com.obdavex.presenters.accounts.manage.presenter

private class Function3Wrapper(
    private val function: (Any, Any, Any) -> Any
) : io.reactivex.functions.Function3<Any, Any, Any, Any> {
    override fun apply(t1: Any, t2: Any, t3: Any) = function(t1, t2, t3)
}
