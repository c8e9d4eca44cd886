/*
 * Adapts a Kotlin function to an RxJava Consumer by invoking it with each value.
 */
package com.obdavex.profile.domain

import io.reactivex.functions.Consumer

internal class FunctionConsumer<T : Any>(
    private val function: (T) -> Unit
) : Consumer<T> {
    override fun accept(o: T) {
        function.invoke(o)
    }
}
