/*
 * Reacts to an event listing account ids by either hiding one account or refreshing all accounts.
 * Failures are logged and swallowed.
 */
package com.obdavex.d.p.bindings

import com.obdavex.core.components.network.JsonConverter
import com.obdavex.accounts.AccountsManager
import com.obdavex.utils.ErrorLogger

internal class AccountIdsHandler(
        private val jsonConverter: JsonConverter,
        private val accountService: AccountsManager
) : RealtimeEventHandler {

    override var isEnabled = false
        private set

    override fun handle(jsonData: String) {
        try {
            val jsonTree = jsonConverter.readTree(jsonData)

            // Reads the array under accounts_ids. A missing key gives an empty list, and entries
            // without non-empty text are dropped, so ["a", ""] becomes ["a"].
            val accountIds = jsonTree
                    .get(AccountIdsHandler.ACCOUNT_IDS)
                    ?.map { jsonNode -> jsonNode.textValue() }
                    ?.filterNot(String?::isNullOrEmpty)
                    ?: emptyList()

            // Exactly one id hides that account; zero or several ids refresh every account
            // instead.
            if (accountIds.size == 1) {
                val accountId = accountIds[0]
                accountService.hideAccount(accountId)
            } else {
                accountService.refreshAll()
            }

        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
    }

    companion object {
        private const val ACCOUNT_IDS = "accounts_ids"
    }
}
