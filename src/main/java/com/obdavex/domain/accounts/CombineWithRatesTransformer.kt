/*
 * Turns a stream of account lists into flagged lists by combining it with exchange availability
 * and the top-up accounts.
 */
package com.obdavex.domain.accounts

import com.obdavex.model.accounts.Account
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

internal class CombineWithRatesTransformer(val
                                           owner: AccountActionsFilterFactoryImpl) : ObservableTransformer<List<Account>, List<Pair<Account, Boolean>>> {

    /**
     * combineLatest emits nothing until all three sources have emitted once, then reruns
     * AccountExchangeCombiner on each later emission.
     */
    override fun apply(upstream: Observable<List<Account>>): ObservableSource<List<Pair<Account, Boolean>>> {
        return Observable.combineLatest(
                owner.exchangeAvailability.observeAvailability(),
                owner.accountsUseCase.topUpAccounts(),
                upstream,
                AccountExchangeCombiner(this)
        )
    }
}
