/*
 * Turns a CompositeException into a Completable that fails with only its first inner exception.
 */
package com.obdavex.core.dashboard

import io.reactivex.Completable
import io.reactivex.exceptions.CompositeException

internal object CompositeErrorMapper : Function1<CompositeException, Completable> {

    override fun invoke(exception: CompositeException): Completable {
        return Completable.error(exception.exceptions[0])
    }
}
