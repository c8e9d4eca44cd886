package com.obdavex.storage.room

import io.reactivex.Observable

/**
 * Lets ListMapper pass its own stream function to compose.
 */
internal class MapTransformer<T,R>(private val mapper: ListMapper<T, R>) : io.reactivex.w<T, R> {
    override fun a(it: Observable<T>): Observable<R> = mapper.mapper(it)
}
