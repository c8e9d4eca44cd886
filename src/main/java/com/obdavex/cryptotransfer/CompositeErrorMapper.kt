/*
 * Turns a limit error into a failed Completable that carries both that error and the fixed
 * insufficient-funds error, so subscribers see both causes together.
 */
package com.obdavex.cryptotransfer

import com.obdavex.model.accounts.InsufficientFundsException
import com.obdavex.model.limits.errors.LimitException
import io.reactivex.Completable
import io.reactivex.exceptions.CompositeException

internal class CompositeErrorMapper(private val insufficientFundsException: InsufficientFundsException) : (LimitException) -> Completable {
    override fun invoke(err: LimitException) : Completable {
        return Completable.error(CompositeException(err, insufficientFundsException))
    }
}
