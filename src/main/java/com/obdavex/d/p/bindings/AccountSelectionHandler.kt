/*
 * Selects the account named in the event's JSON map through the accounts manager. Any exception is
 * logged and swallowed.
 */
package com.obdavex.d.p.bindings

import com.obdavex.core.components.network.JsonConverter
import com.obdavex.accounts.AccountsManager
import com.obdavex.utils.ErrorLogger

internal class AccountSelectionHandler(
        private val jsonConverter: JsonConverter,
        private val accountService: AccountsManager
) : RealtimeEventHandler {

    override var isEnabled = false
        private set

    override fun handle(jsonData: String) {
        try {
            val data = jsonConverter.readValue(jsonData, HashMap::class)

            // A missing account_id key produces the text "null", which is then passed on as the
            // id.
            val accountId = "${data[AccountSelectionHandler.ACCOUNT_ID]}"
            accountService.selectAccount(accountId)
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
    }


    companion object {
        private const val ACCOUNT_ID = "account_id"
    }
}
