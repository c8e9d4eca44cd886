/*
 * For each reference currency, returns the TotalBalanceService total balance stream in that
 * currency. It is used in a switchMap, so a new currency drops the previous stream.
 */
package com.obdavex.domain.balance

import com.obdavex.model.currency.Currency
import com.obdavex.model.totalBalance.TotalBalance
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class ReferenceCurrencyTotalBalanceMapper(private val service: TotalBalanceUseCaseImpl) : Function<Currency, Observable<TotalBalance>> {

    override fun apply(it: Currency): Observable<TotalBalance> {
        return service.totalBalanceService.observeTotalBalance(it)
    }
}
