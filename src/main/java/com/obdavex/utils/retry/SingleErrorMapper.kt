/*
 * Wraps a throwable in a Single that fails at once with it.
 */
package com.obdavex.utils.retry

import io.reactivex.Single

internal object SingleErrorMapper : (Throwable) -> Single<Any> {
    override fun invoke(ex: Throwable) = Single.error<Any>(ex)
}
