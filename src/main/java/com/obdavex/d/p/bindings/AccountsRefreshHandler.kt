/*
 * Ignores the payload and asks the accounts manager to sync accounts. Any exception from the sync
 * is logged and swallowed.
 */
package com.obdavex.d.p.bindings

import com.obdavex.accounts.AccountsManager
import com.obdavex.utils.ErrorLogger

class AccountsRefreshHandler(private val accountService: AccountsManager) : RealtimeEventHandler {

    override var isEnabled = false
        private set

    override fun handle(jsonData: String) {
        try {
            accountService.syncAccounts()
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
    }
}
