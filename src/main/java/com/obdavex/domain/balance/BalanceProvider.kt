/*
 * A contract for a stream of balances for one account id.
 */
package com.obdavex.domain.balance

import com.obdavex.model.accounts.Balance
import io.reactivex.Observable

interface BalanceProvider {

    fun getBalance(accountId: String): Observable<Balance>
}
