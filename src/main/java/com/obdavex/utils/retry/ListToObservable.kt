/*
 * Turns a list into an Observable that emits its elements in order and then completes; an empty
 * list just completes.
 */
package com.obdavex.utils.retry

import io.reactivex.Observable
import io.reactivex.functions.Function

internal object ListToObservable : Function<List<Any>, Observable<Any>> {
    override fun apply(list: List<Any>): Observable<Any> = Observable.fromIterable(list)
}
