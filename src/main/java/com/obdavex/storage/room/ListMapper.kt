/*
 * Streams the list's items through the supplied Observable transform by way of MapTransformer,
 * then emits the collected outputs as one list. An empty input list emits an empty list.
 */
package com.obdavex.storage.room

import io.reactivex.Observable

internal class ListMapper<T, R>(val mapper: (Observable<T>) -> Observable<R>) : io.reactivex.functions.Function<List<T>, Observable<List<R>>> {
    override fun apply(t: List<T>) =
            Observable.fromIterable(t)
                    .compose(MapTransformer(this))
                    .toList()
                    .toObservable()
}
