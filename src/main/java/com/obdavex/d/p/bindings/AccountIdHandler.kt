/*
 * Reacts to an event naming one account: the id is read from the JSON map, that account is
 * unhidden and then removed, and all totals are refreshed. Any exception is logged and swallowed.
 */
package com.obdavex.d.p.bindings

import com.obdavex.core.components.network.JsonConverter
import com.obdavex.accounts.AccountsManager
import com.obdavex.d.errors.TotalBalanceService
import com.obdavex.utils.ErrorLogger

internal class AccountIdHandler(
        private val jsonConverter: JsonConverter,
        private val accountService: AccountsManager,
        private val totalBalanceService: TotalBalanceService
) : RealtimeEventHandler {

    override var isEnabled = false
        private set

    override fun handle(jsonData: String) {
        try {
            val data = jsonConverter.readValue(jsonData, HashMap::class)

            // A missing key produces the text "null", and that text still reaches both account
            // calls.
            val accountId = "${data[AccountIdHandler.ACCOUNT_ID]}"
            accountService.unhideAccount(accountId)
            accountService.removeAccount(accountId)
            totalBalanceService.refreshAll()
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
    }

    companion object {
        private const val ACCOUNT_ID = "account_id"
    }
}
