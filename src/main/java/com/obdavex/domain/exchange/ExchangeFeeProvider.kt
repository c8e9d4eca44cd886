/*
 * Contract for turning an exchange request into amounts and fee; ExchangeWithLimitsUseCase
 * implements it with limit checks first.
 */
package com.obdavex.domain.exchange

import com.obdavex.model.exchange.AmountsAndFee
import com.obdavex.model.exchange.ExchangeRequest
import io.reactivex.Single

interface ExchangeFeeProvider {

	fun calculateFee(request: ExchangeRequest): Single<AmountsAndFee>
}
