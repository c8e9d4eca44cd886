/*
 * Takes the amounts that passed or were recovered from limit checking and requests a fee for them.
 * It then hands the fee to FeeCheckFunction together with the same adjusted request and validation
 * result.
 */
package com.obdavex.domain.exchange

import com.obdavex.domain.exchange.ExchangeWithLimitsUseCase.ExchangeValidationResult
import com.obdavex.model.exchange.AmountsAndFee
import com.obdavex.model.exchange.ExchangeRequest
import io.reactivex.Single
import io.reactivex.functions.Function

internal class ValidateAndExchangeFunction(val exchangeUseCase: ExchangeWithLimitsUseCase,
                                           private val request: ExchangeRequest
) : Function<ExchangeValidationResult, Single<AmountsAndFee>> {

	@Throws(Exception::class)
	override fun apply(validationResult: ExchangeValidationResult): Single<AmountsAndFee> {
		// Both amounts are replaced, so the fee and any later funds check use the validated
		// amounts rather than the originally requested ones.
		val requestWithAdjustedAmounts = request.copy(
				creditAmount = validationResult.targetAmount,
				debitAmount = validationResult.sourceAmount)

		return exchangeUseCase.exchangeFeeUseCase.calculateFee(requestWithAdjustedAmounts)
				.flatMap(FeeCheckFunction(this, requestWithAdjustedAmounts, validationResult))
	}
}
