/*
 * Final step of AccountRateMapper: from the stored source account and the given target account,
 * streams the rate between their currencies via exchangeRatesUseCase reached through owner.owner.
 */
package com.obdavex.domain.exchange

import com.obdavex.model.accounts.Account
import com.obdavex.model.ticker.Rate
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class RateLookupMapper(private val owner: AccountRateMapper,
                               private val from: Account
) : Function<Account, Observable<Rate>> {
    override fun apply(to: Account): Observable<Rate> {
        return owner.owner.exchangeRatesUseCase.rateStream(from.currency, to.currency)
    }
}
