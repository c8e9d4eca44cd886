/*
 * For a source account, takes the first account emitted by accountStream for the fixed currency
 * code and hands both to RateLookupMapper, giving a rate stream between their currencies.
 * firstOrError fails if that stream completes empty.
 */
package com.obdavex.domain.exchange

import com.obdavex.model.accounts.Account
import com.obdavex.model.ticker.Rate
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class AccountRateMapper(val owner: ExchangeAmountsUseCaseImpl,
                                private val currencyCode: String
) : Function<Account, Observable<Rate>> {
    override fun apply(from: Account): Observable<Rate> {

        return owner
                .accountsUseCase
                .accountStream(currencyCode)
                .firstOrError()
                .flatMapObservable(RateLookupMapper(this, from))
    }
}
