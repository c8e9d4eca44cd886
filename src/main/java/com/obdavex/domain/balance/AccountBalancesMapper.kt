/*
 * Maps a source account and an account list to an id-keyed map, pairing each account with the
 * source balance converted into that account's currency.
 */
package com.obdavex.domain.balance

import com.obdavex.model.accounts.Account
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class AccountBalancesMapper(val useCase: ExchangeBalanceUseCaseImpl, val convert: Boolean) : Function<Pair<Account, List<Account>>, Observable<Map<String, AccountWithSecondaryBalance>>> {

    override fun apply(pair: Pair<Account, List<Account>>): Observable<Map<String, AccountWithSecondaryBalance>> {
        val (parentAccount, accounts) = pair
        // A failed conversion yields the account with a null secondary balance, and a source
        // without a balance yields the account alone. An empty account list emits no map.
        return Observable.combineLatest(accounts.map { account ->
            parentAccount.balance?.let { parentBalance ->
                useCase.convertBalance(parentBalance, account.currency)
                        .map(SecondaryBalanceMapper(account, this, parentAccount))
                        .onErrorReturn(FallbackBalanceMapper(account))
            } ?: Observable.just(account.id to AccountWithSecondaryBalance(account))
        }, BalancesToMapFunction)
    }
}
