/*
 * Turns a list of account aggregates into a stream that re-emits that same list whenever any
 * account's cards change. Each account gets its own card query, and each result is written into
 * that account before combineLatest passes the list on. With two accounts there are three sources,
 * and nothing is emitted until all three have emitted once.
 */
package com.obdavex.storage.room.accounts.flatfiat

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class AccountBalanceLoader(
    private val repository: BaseFiatAccountDao
) : Function<List<AccountAggregate>, Observable<List<AccountAggregate>>> {

    override fun apply(accs: List<AccountAggregate>): Observable<List<AccountAggregate>> {
        val accountCardsDao = repository.getAccountCardsDao()

        return accs
            .map { aggregate ->
                accountCardsDao
                    .findByAccountId(aggregate.id)
                    .doOnNext(CardsUpdater(aggregate))
            }
            // The extra source lets combineLatest emit even when there are no accounts
            .let { Observable.combineLatest(it + Observable.just(Unit), CombinedAccountsMapper(accs)) }
    }
}
