/*
 * Selects the total balance source for each flag value: the reference-currency total when true,
 * and the summed account balances when false.
 */
package com.obdavex.domain.balance

import com.obdavex.model.totalBalance.TotalBalance
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class TotalBalanceSourceMapper(private val service: TotalBalanceUseCaseImpl) : Function<Boolean, Observable<TotalBalance>> {

    override fun apply(fromBE: Boolean): Observable<TotalBalance> {
        return if (fromBE) service.referenceCurrencyTotalBalance() else service.accountTotalBalance()
    }
}
