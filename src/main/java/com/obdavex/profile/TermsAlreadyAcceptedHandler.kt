/*
 * Treats TermsIsAlreadyAcceptedException as success by returning a completed Completable, while
 * every other Throwable is passed through as a failed Completable carrying that same exception.
 */
package com.obdavex.profile

import com.obdavex.model.error.profile.TermsIsAlreadyAcceptedException
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal object TermsAlreadyAcceptedHandler : Function<Throwable, CompletableSource> {
    override fun apply(t: Throwable): CompletableSource = when (t) {
        is TermsIsAlreadyAcceptedException -> Completable.complete()
        else -> Completable.error(t)
    }
}
