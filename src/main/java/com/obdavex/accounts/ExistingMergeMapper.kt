/*
 * Takes the stored UI models, fetches fresh ones from source, and merges them through
 * AccountUiMerger, with stored models grouped by account id.
 */
package com.obdavex.accounts

import com.obdavex.model.ui.AccountUi
import io.reactivex.Single
import io.reactivex.functions.Function

internal class ExistingMergeMapper(private val source: () -> Single<List<AccountUi>>) : Function<List<AccountUi>, Single<List<AccountUi>>> {

    override fun apply(old: List<AccountUi>): Single<List<AccountUi>> {
        return source().map(AccountUiMerger(old.groupBy { it.accountId }, old))
    }
}
