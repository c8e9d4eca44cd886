/*
 * Decides whether a quoted fee may be returned. A fee whose source amount differs from the
 * request's debit amount leads to a funds check that fails, a carried limit error fails the
 * result, and otherwise the fee passes through.
 */
package com.obdavex.domain.exchange

import com.obdavex.domain.exchange.ExchangeWithLimitsUseCase.ExchangeValidationResult
import com.obdavex.model.exchange.AmountsAndFee
import com.obdavex.model.exchange.ExchangeRequest
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

internal class FeeCheckFunction(private val validator: ValidateAndExchangeFunction,
                                private val request: ExchangeRequest,
                                private val validationResult: ExchangeValidationResult) : Function<AmountsAndFee, Single<AmountsAndFee>> {

	@Throws(Exception::class)
	override fun apply(fee: AmountsAndFee): Single<AmountsAndFee> {
		var completable: Completable
		// The funds check re-runs limits with the debit amount replaced by the fee's source
		// amount, so checkLimits3 sees that amount rather than the requested one.
		if (fee.differsFromSourceAmount(request.debitAmount)) {
			completable = validator.exchangeUseCase.checkSufficientFunds(request.copy(debitAmount = fee.sourceAmount), fee)
		} else if (validationResult.error != null) {
			completable = Completable.error(validationResult.error)
		} else {
			completable = Completable.complete()
		}
		// toSingle emits the fee only if the chosen completable completes; on error, that error is
		// emitted instead.
		return completable.toSingle(AmountsAndFeeCallable(fee))
	}
}
