/*
 * Wraps a five-argument Kotlin function as an RxJava Function5, passing all arguments through
 * untyped and returning its result.
 */
package com.obdavex.presenters.checkout.accountPicker

private class Function5Adapter(
    private val function: (Any?, Any?, Any?, Any?, Any?) -> Any?
) : io.reactivex.functions.Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    override fun apply(t1: Any?, t2: Any?, t3: Any?, t4: Any?, t5: Any?): Any? =
        function.invoke(t1, t2, t3, t4, t5)
}
