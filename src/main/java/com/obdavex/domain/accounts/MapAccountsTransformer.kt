/*
 * Applies AccountFilterMapper to each list the upstream emits and adds no other source, so output
 * lists match inputs one to one.
 */
package com.obdavex.domain.accounts

import com.obdavex.model.accounts.Account
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

internal class MapAccountsTransformer(val
                                      owner: AccountActionsFilterFactoryImpl) : ObservableTransformer<List<Account>, List<Pair<Account, Boolean>>> {

    override fun apply(upstream: Observable<List<Account>>): ObservableSource<List<Pair<Account, Boolean>>> {
        return upstream.map(AccountFilterMapper(this))
    }
}
