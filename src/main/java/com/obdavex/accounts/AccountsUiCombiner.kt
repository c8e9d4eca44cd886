package com.obdavex.accounts

import com.obdavex.model.accounts.Account
import com.obdavex.model.ui.AccountUi
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction

/**
 * Attaches the latest UI state to every emitted account list.
 */
internal class AccountsUiCombiner<T : Account>(val owner: AccountsService) : ObservableTransformer<List<T>, List<T>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(obs: Observable<List<T>>): Observable<List<T>> {
        // combineLatest emits only once both sources have emitted, then again whenever either
        // changes. Each account's withUi keeps its kind.
        return Observable.combineLatest(obs, owner.uiDao.getAccounts()
                .subscribeOn(owner.dbScheduler),
                BiFunction<List<T>, List<AccountUi>, List<T>> { accs, uis -> AccountsWithUiMerger.apply(accs, uis) as List<T> })
    }

}
