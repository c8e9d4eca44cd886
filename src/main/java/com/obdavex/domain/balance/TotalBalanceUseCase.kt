/*
 * A contract for a stream of total balances, implemented by TotalBalanceUseCaseImpl.
 */
package com.obdavex.domain.balance

import com.obdavex.model.totalBalance.TotalBalance
import io.reactivex.Observable

interface TotalBalanceUseCase {


    fun totalBalanceStream(): Observable<TotalBalance>

}
