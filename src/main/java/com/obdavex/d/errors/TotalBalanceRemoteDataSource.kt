/*
 * Fetches a currency's balance from the API and converts the response into the domain model.
 */
package com.obdavex.d.errors

import com.obdavex.model.currency.Currency
import com.obdavex.model.totalBalance.TotalBalance
import com.obdavex.services.totalBalance.api.TotalBalanceApi
import com.obdavex.services.totalBalance.api.model.TotalBalanceMapper
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class TotalBalanceRemoteDataSource @Inject constructor(
        private val api: TotalBalanceApi,
        private val scheduler: Scheduler,
        private val mapper: TotalBalanceMapper) : TotalBalanceDataSource {

    override fun getTotalBalance(currency: Currency): Single<TotalBalance> {
        // The request is keyed by the currency code, and subscribeOn moves both the call and the
        // mapping onto the injected scheduler.
        return api.getTotalBalance(currency.code)
                .map(mapper::mapTotalBalance)
                .subscribeOn(scheduler)
    }
}
