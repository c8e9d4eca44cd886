/*
 * Turns an error into a failing observable: a composite holding a single error whose class is a
 * subclass of ObdavexException fails with that inner error, and any other throwable, such as an
 * IOException or a composite of two errors, fails with itself.
 */
package com.obdavex.core.components.network.plugins.error

import com.obdavex.model.error.ObdavexCompositeException

import io.reactivex.Observable

internal object ObdavexErrorHandler : (Throwable) -> Observable<Any> {

    override fun invoke(error: Throwable): Observable<Any> {
        return Observable.just(error)
                .filter(CompositeErrorPredicate.instance)
                .cast(ObdavexCompositeException::class.java)
                .filter(ParsedErrorPredicate.instance)
                .doOnNext(ParsedErrorRethrower.instance)
                .switchIfEmpty(Observable.error(error))
                .flatMap(ErrorObservableMapper<Any>(error))
    }
}
