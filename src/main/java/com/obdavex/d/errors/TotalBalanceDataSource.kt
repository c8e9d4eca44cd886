/*
 * Loads one currency's total balance as a one-shot Single.
 */
package com.obdavex.d.errors

import com.obdavex.model.currency.Currency
import com.obdavex.model.totalBalance.TotalBalance
import io.reactivex.Single

interface TotalBalanceDataSource {

    fun getTotalBalance(currency: Currency): Single<TotalBalance>

}
