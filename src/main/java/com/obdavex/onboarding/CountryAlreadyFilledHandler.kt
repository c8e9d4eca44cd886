/*
 * Error fallback for a Completable that treats CountryIsAlreadyFilledException as success and
 * passes every other error on unchanged.
 */
package com.obdavex.onboarding

import com.obdavex.model.error.profile.CountryIsAlreadyFilledException
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal object CountryAlreadyFilledHandler : Function<Throwable, CompletableSource> {

    override fun apply(throwable: Throwable): CompletableSource {
        // Completing here lets the caller's andThen step still run when the country was already
        // set.
        return if (throwable is CountryIsAlreadyFilledException) Completable.complete() else
            Completable.error(throwable)
    }

}
