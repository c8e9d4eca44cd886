/*
 * Runs both limit checks on the limits fetched for an exchange as a side effect inside
 * checkLimits3's doOnSuccess. Any exception it throws therefore fails that stream instead of
 * letting it complete.
 */
package com.obdavex.domain.exchange

import com.obdavex.model.currency.Money
import com.obdavex.model.exchange.ExchangeLimits
import com.obdavex.model.exchange.ExchangeRequest
import com.obdavex.model.limits.Limits
import io.reactivex.functions.Consumer

internal class ExchangeLimitsConsumer(private val exchangeUseCase: ExchangeWithLimitsUseCase,
                                      private val request: ExchangeRequest
) : Consumer<ExchangeLimits> {
	override fun accept(limits: ExchangeLimits) {

		// Missing limits become a default Limits, so both validators always get a value.
		val debitLimits = limits.debitLimit ?: Limits()
		val creditLimits = limits.creditLimit ?: Limits()

		val debitMoney = Money(request.debitAccount.currency, request.debitAmount)
		val creditMoney = Money(request.creditAccount.currency, request.creditAmount)

		// This combined check runs first; if it throws an AccountLimitsException, the per-side
		// checks below never run.
		exchangeUseCase.validateAccountLimits(
				debitMoney, creditMoney,
				request.debitAccount.id, request.creditAccount.id,
				debitLimits, creditLimits
		)

		exchangeUseCase.verifyRequestLimits(request, debitLimits, creditLimits)
	}
}
