/*
 * Wraps a Kotlin function from Observable to ObservableSource as an RxJava ObservableTransformer,
 * with elements typed as Any; apply just calls the function on the upstream Observable.
 */
package com.obdavex.notifications

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import kotlin.jvm.functions.Function1

internal class FunctionObservableTransformer(private val function: Function1<Observable<Any>, ObservableSource<Any>>) : ObservableTransformer<Any, Any> {

	override fun apply(objectObservable: Observable<Any>): ObservableSource<Any> {
		return function(objectObservable)
	}

}
