/*
 * Error consumer that logs a failed accounts load at error level with the data source's tag; it
 * only logs.
 */
package com.obdavex.accounts

import app.util.getLogTag
import com.obdavex.utils.AppLogger
import io.reactivex.functions.Consumer

internal class AccountsLoadErrorLogger(val dataSource: NetworkAccountsDataSource) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        AppLogger.error(tag = dataSource.getLogTag(), message = "accounts loading failed: $e")
    }
}
