/*
 * Builds a live AccountsMap from all accounts and all cards, and recomputes it whenever either
 * stream emits.
 */
package com.obdavex.domain.accounts

import com.obdavex.domain.accounts.filter.AccountFilter
import com.obdavex.domain.accounts.filter.AccountsType
import com.obdavex.domain.card.CardsUseCase
import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.accounts.Card

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class AccountsMapStreamImpl(private val accountsUseCase: AccountsUseCase, private val cardsUseCase: CardsUseCase) : AccountsMapSource {

    override fun observeAccountsMap(): Observable<AccountsMap> {
        // Lists are turned into sets, so duplicates collapse and the map does not depend on list
        // order.
        val accounts = accountsUseCase.accountsStream(AccountFilter.ALL, AccountsType.ALL)
                .map { t -> (t.asSequence().toSet()) }

        val cards =
                cardsUseCase.cardsStream(AccountsType.ALL)
                        .map { t -> (t.asSequence().toSet()) }

        // combineLatest waits until both streams have emitted once, then pairs each new value with
        // the other stream's latest; distinctUntilChanged drops a map equal to the one just sent.
        return Observable.combineLatest(accounts, cards, BiFunction { a: Set<Account>, c: Set<Card> ->
            AccountsMapConstructor(a, c)
        })
                .distinctUntilChanged()
    }
}
