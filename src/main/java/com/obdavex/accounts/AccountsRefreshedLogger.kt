/*
 * Action that logs a fixed debug line saying accounts and cards were refreshed; the held
 * AccountsService is used only to derive the log tag.
 */
package com.obdavex.accounts

import com.obdavex.utils.AppLogger
import io.reactivex.functions.Action
import app.util.getLogTag

class AccountsRefreshedLogger : Action {

    override fun run() {
        AppLogger.debug(getLogTag(repository), "accounts and cards refreshed")
    }

    private val repository: AccountsService

    constructor(repository: AccountsService) {
        this.repository = repository
    }
}
