/*
 * Contract for streaming the current balance of one identified item.
 */
package com.obdavex.domain.balance

import com.obdavex.model.accounts.Balance
import io.reactivex.Observable

interface BalanceSource {
    fun observeBalance(accountId: String): Observable<Balance>
}
