/*
 * Turns a list of accounts into one stream of maps from account id to the account with its balance
 * converted into a given currency. combineLatest waits until every account has emitted once, then
 * re-emits the whole map whenever any conversion emits.
 */
package com.obdavex.domain.balance

import com.obdavex.model.accounts.Account
import com.obdavex.model.currency.Currency
import io.reactivex.Observable
import io.reactivex.functions.Function

class AccountsBalanceCombiner(
        private val converter: ExchangeBalanceUseCaseImpl,
        private val currency: Currency
) : Function<List<Account>, Observable<Map<String, AccountWithSecondaryBalance>>> {
    override fun apply(accounts: List<Account>) =
            accounts.map { account ->
                val balance = account.balance
                // Accounts without a balance, or whose conversion fails, still appear in the map
                // with a null secondary balance.
                if (balance == null) {
                    Observable.just(account.id to AccountWithSecondaryBalance(account, null))
                } else {
                    converter.convertBalance(balance, currency)
                            .map { account.id to AccountWithSecondaryBalance(account, it) }
                            .onErrorReturn { account.id to AccountWithSecondaryBalance(account, null) }
                }
            }.run { Observable.combineLatest(this, PairsToMapCombiner) }
}
