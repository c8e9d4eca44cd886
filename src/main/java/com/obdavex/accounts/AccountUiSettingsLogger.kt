/*
 * Action that logs a fixed debug line saying accountUi settings were refreshed; the held
 * AccountsService is used only to derive the log tag.
 */
package com.obdavex.accounts

import com.obdavex.utils.AppLogger
import io.reactivex.functions.Action
import app.util.getLogTag

class AccountUiSettingsLogger : Action {

    override fun run() {
        AppLogger.debug(getLogTag(repository), "accountUi settings refreshed")
    }

    private val repository: AccountsService

    constructor(repository: AccountsService) {
        this.repository = repository
    }
}
