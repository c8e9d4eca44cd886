/*
 * Ignores the composite it receives and returns an observable that fails with the throwable
 * captured at construction.
 */
package com.obdavex.core.components.network.plugins.error

import com.obdavex.model.error.ObdavexCompositeException

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class ErrorObservableMapper<T>(private val error: Throwable) : Function<ObdavexCompositeException, Observable<T>> {

    override fun apply(it: ObdavexCompositeException): Observable<T> {
        return Observable.error(error)
    }
}
