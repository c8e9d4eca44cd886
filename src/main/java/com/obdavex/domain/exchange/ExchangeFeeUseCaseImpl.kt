/*
 * Gets the fee by copying the rate, credit account and amount, and debit account and amount from
 * the request into a fee request for the gateway's fee2 call. It adds no checks of its own.
 */
package com.obdavex.domain.exchange

import com.obdavex.exchange.data.ExchangeGateway
import com.obdavex.model.exchange.AmountsAndFee
import com.obdavex.model.exchange.ExchangeFeeRequest
import com.obdavex.model.exchange.ExchangeRequest
import io.reactivex.Single

class ExchangeFeeUseCaseImpl(private val exchangeService: ExchangeGateway) : ExchangeFeeUseCase {

	override fun calculateFee(request: ExchangeRequest): Single<AmountsAndFee> {
		return exchangeService.fee2(ExchangeFeeRequest(
				request.rate,
				request.creditAccount,
				request.creditAmount,
				request.debitAccount,
				request.debitAmount
		))
	}
}
