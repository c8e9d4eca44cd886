/*
 * Provides streams of candidate counterpart balances for the account identified on one side of an
 * exchange.
 */
package com.obdavex.domain.exchange

import com.obdavex.domain.balance.AccountWithSecondaryBalance
import io.reactivex.Observable

interface ExchangeBalanceSource {

    fun getTargetBalances(targetAccountId: String): Observable<List<AccountWithSecondaryBalance>>

    fun getSourceBalances(sourceAccountId: String): Observable<List<AccountWithSecondaryBalance>>

}
