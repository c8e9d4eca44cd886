/*
 * Adapts a Kotlin one-argument function to RxJava's Function so it can be passed to map.
 */
package com.obdavex.notifications

import io.reactivex.functions.Function
import kotlin.jvm.functions.Function1

internal class FunctionMapper<T, R>(private val function: Function1<T, R>) : Function<T, R> {

	override fun apply(apiModel: T): R {
		return function(apiModel)
	}

}
