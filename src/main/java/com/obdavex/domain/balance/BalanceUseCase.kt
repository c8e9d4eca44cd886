/*
 * A resettable contract for balance streams keyed by account id and narrowed by AccountsFilter;
 * accountBalancesStream feeds the summed total in TotalBalanceUseCaseImpl.
 */
package com.obdavex.domain.balance

import com.obdavex.model.accounts.DoubleBalance
import com.obdavex.utils.Resettable
import io.reactivex.Observable

interface BalanceUseCase : Resettable {

    fun getDoubleBalancesStream(accountsFilter: AccountsFilter = AccountsFilter.ALL): Observable<Map<String, DoubleBalance>>

    fun getDoubleBalanceStream(accountId: String, accountsFilter: AccountsFilter = AccountsFilter.ALL): Observable<DoubleBalance>

    fun accountBalancesStream(): Observable<Map<String, AccountWithSecondaryBalance>>
}
