package com.obdavex.accounts

import com.obdavex.model.accounts.Account
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * Attaches the latest UI state to every emitted account list.
 */
internal class AccountsUiCombiner(val owner: AccountsService) : ObservableTransformer<List<Account>, List<Account>> {
    override fun apply(obs: Observable<List<Account>>): Observable<List<Account>> {
        // combineLatest emits only once both sources have emitted, then again whenever either
        // changes.
        return Observable.combineLatest(obs, owner.accountUisFreshener.observe()
                .subscribeOn(owner.uiFreshenerMap), AccountUiMerger2)
    }

}
