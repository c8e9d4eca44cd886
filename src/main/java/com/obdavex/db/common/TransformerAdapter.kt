/*
 * Adapts a plain Observable function into an RxJava ObservableTransformer so it can be passed to
 * compose.
 */
package com.obdavex.db.common

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

internal class TransformerAdapter(private val transformer: (Observable<Any>) -> Observable<Any>)
    : ObservableTransformer<Any, Any> {
    override fun apply(upstream: Observable<Any>) = transformer(upstream)
}
