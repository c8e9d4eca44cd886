/*
 * Adapts the function held by a ListMapper into an ObservableTransformer, so that ListMapper can
 * pass it to compose.
 */
package com.obdavex.storage.room

import io.reactivex.Observable

internal class MapTransformer<T,R>(private val mapper: ListMapper<T, R>) : io.reactivex.ObservableTransformer<T, R> {
    override fun apply(it: Observable<T>): Observable<R> = mapper.mapper(it)
}
