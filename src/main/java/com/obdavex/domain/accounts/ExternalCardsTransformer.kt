/*
 * Flags each upstream account by combining it with global actions, all top-up accounts and the
 * external card list, leaving each per-account decision to AccountsPairCombiner.
 */
package com.obdavex.domain.accounts

import com.obdavex.model.accounts.Account
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import java.util.concurrent.TimeUnit

internal class ExternalCardsTransformer(val owner: AccountActionsFilterFactoryImpl) :
        ObservableTransformer<List<Account>, List<Pair<Account, Boolean>>> {

    override fun apply(upstream: Observable<List<Account>>): ObservableSource<List<Pair<Account, Boolean>>> {
        // The timer emits once after two seconds and ExternalCardsLoader ignores its value.
        // ambWith keeps whichever source emits first and disposes the other, so cards never hold
        // the combined stream back past that delay.
        return Observable.combineLatest(
                upstream,
                owner.actionsUseCase.observeActions(),
                owner.accountsUseCase.topUpAccounts(),
                // If no external cards arrive within 2 seconds, a stream starting with an empty list wins
                owner.externalCardsUseCase
                        .observeExternalCards()
                        .ambWith(Observable
                                .timer(2, TimeUnit.SECONDS)
                                .flatMap(ExternalCardsLoader(this))
                        ),
                AccountsPairCombiner(this))
    }
}
