/*
 * Lets callers watch a currency's balance, force a refresh of every tracked balance, and clear
 * that state through reset.
 */
package com.obdavex.d.errors

import com.obdavex.model.currency.Currency
import com.obdavex.model.totalBalance.TotalBalance
import com.obdavex.utils.Resettable
import io.reactivex.Completable
import io.reactivex.Observable

interface TotalBalanceService :Resettable{

    fun observeTotalBalance(currency: Currency): Observable<TotalBalance>

    fun refreshAll():Completable
}
