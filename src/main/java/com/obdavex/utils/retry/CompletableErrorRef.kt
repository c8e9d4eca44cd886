/*
 * Wraps a throwable in a Completable that fails at once with that same error.
 */
package com.obdavex.utils.retry

import io.reactivex.Completable

internal object CompletableErrorRef : (Throwable) -> Completable {
    override fun invoke(ex: Throwable) = Completable.error(ex)
}
