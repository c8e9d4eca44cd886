/*
 * RxJava mapping function that returns each item unchanged.
 */
package com.obdavex.di.cache

import io.reactivex.functions.Function

internal object IdentityMapper : Function<Any, Any> {

    override fun apply(t: Any): Any = t
}
