/*
 * Turns each emitted account into a stream of balances in that account's currency, covering
 * displayed and hidden accounts, narrowed by MatchingBalancesMapper to accounts that can send to
 * this one.
 */
package com.obdavex.domain.exchange

import com.obdavex.domain.accounts.filter.AccountFilter
import com.obdavex.model.accounts.Account
import com.obdavex.domain.balance.AccountWithSecondaryBalance
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class AccountBalancesFunction(val owner: ExchangeBalanceSourceImpl) : Function<Account, Observable<List<AccountWithSecondaryBalance>>> {

    override fun apply(account: Account): Observable<List<AccountWithSecondaryBalance>> {
        return owner.exchangeBalanceUseCase.accountsBalancesInCurrencyStream(account.currency, AccountFilter.DISPLAYED_AND_HIDDEN).map(MatchingBalancesMapper(this, account))
    }
}
