/*
 * Builds the success-path validation result from the request's own debit and credit amounts with
 * no error. It is used once the limits check completes.
 */
package com.obdavex.domain.exchange

import com.obdavex.domain.exchange.ExchangeWithLimitsUseCase.ExchangeValidationResult
import com.obdavex.model.exchange.ExchangeRequest
import java.util.concurrent.Callable

internal class ValidationResultCallable(private val request: ExchangeRequest) : Callable<ExchangeValidationResult> {
	@Throws(Exception::class)
	override fun call(): ExchangeValidationResult {
		return ExchangeValidationResult(request.debitAmount,
				request.creditAmount)
	}
}
