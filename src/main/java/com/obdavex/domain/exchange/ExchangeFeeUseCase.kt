/*
 * Contract for the plain fee calculation that ValidateAndExchangeFunction calls after limits are
 * handled.
 */
package com.obdavex.domain.exchange

import com.obdavex.model.exchange.AmountsAndFee
import com.obdavex.model.exchange.ExchangeRequest
import io.reactivex.Single

interface ExchangeFeeUseCase {

	fun calculateFee(request: ExchangeRequest): Single<AmountsAndFee>
}
