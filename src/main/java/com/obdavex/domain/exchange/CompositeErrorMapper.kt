/*
 * Replaces an account-limits failure with a failed Completable whose CompositeException holds the
 * limit error first and the insufficient-funds error second.
 */
package com.obdavex.domain.exchange

import com.obdavex.services.exchange.errors.AccountLimitsException
import io.reactivex.Completable
import io.reactivex.exceptions.CompositeException

internal class CompositeErrorMapper(val t: InsufficientFundsForExchangeException) : Function1<AccountLimitsException, Completable> {
	override fun invoke(err: AccountLimitsException): Completable {
		return Completable.error(CompositeException(err.limitException, t))
	}

}
