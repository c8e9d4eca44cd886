/*
 * Follows one account's stream and, for each emission, switches to a new balance stream built by
 * AccountBalancesFunction or SourceBalancesFunction. Those functions reach back into this class
 * for its filter and balance use case.
 */
package com.obdavex.domain.exchange

import com.obdavex.domain.accounts.AccountsUseCase
import com.obdavex.domain.balance.AccountWithSecondaryBalance
import com.obdavex.domain.balance.ExchangeBalanceUseCase
import io.reactivex.Observable

class ExchangeBalanceSourceImpl(
    private val accountsUseCase: AccountsUseCase,
    internal val accountsFilter: AccountsFilter,
    internal val exchangeBalanceUseCase: ExchangeBalanceUseCase
) : ExchangeBalanceSource {

    override fun getTargetBalances(targetAccountId: String): Observable<List<AccountWithSecondaryBalance>> {
        return accountsUseCase.accountStream(targetAccountId)
            .switchMap(AccountBalancesFunction(this))
            .distinctUntilChanged()
    }

    override fun getSourceBalances(sourceAccountId: String): Observable<List<AccountWithSecondaryBalance>> {

        return accountsUseCase.accountStream(sourceAccountId).switchMap(SourceBalancesFunction(this, sourceAccountId))
            .distinctUntilChanged()
    }
}
