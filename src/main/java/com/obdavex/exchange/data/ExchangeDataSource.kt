/*
 * Contract for currency exchange calls: perform an exchange, quote amounts and fee, and read
 * limits for a debit and credit account pair.
 */
package com.obdavex.exchange.data

import com.obdavex.model.exchange.AmountsAndFee
import com.obdavex.model.exchange.ExchangeFeeRequest
import com.obdavex.model.exchange.ExchangeLimits
import com.obdavex.model.exchange.ExchangeRequest
import io.reactivex.Completable
import io.reactivex.Single

interface ExchangeDataSource {

    fun exchange2(request: ExchangeRequest): Completable

    fun fee2(request: ExchangeFeeRequest): Single<AmountsAndFee>

    fun limits(debitAccountId: String, creditAccountId: String): Single<ExchangeLimits>

}
