/*
 * Logs at verbose level, with the data source's tag, each time the combined accounts-and-cards
 * load is subscribed.
 */
package com.obdavex.accounts

import app.util.getLogTag
import com.obdavex.utils.AppLogger
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class AccountsSubscribeLogger(val dataSource: NetworkAccountsDataSource) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        AppLogger.verbose(tag = dataSource.getLogTag(), message = "getAccountsAndCards subscribed")
    }
}
