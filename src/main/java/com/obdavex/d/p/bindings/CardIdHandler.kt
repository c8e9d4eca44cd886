/*
 * Refreshes the account tied to the card id found in the event's JSON map. Exceptions are logged
 * and swallowed.
 */
package com.obdavex.d.p.bindings

import com.obdavex.core.components.network.JsonConverter
import com.obdavex.accounts.AccountsManager
import com.obdavex.utils.ErrorLogger

internal class CardIdHandler(
        private val jsonConverter: JsonConverter,
        private val accountService: AccountsManager
) : RealtimeEventHandler {
    override var isEnabled = false
        private set

    override fun handle(jsonData: String) {
        try {
            val data = jsonConverter.readValue(jsonData, HashMap::class)

            // The card id goes to refreshAccount; a missing key becomes the text "null".
            val cardId = "${data[CARD_ID]}"
            accountService.refreshAccount(cardId)
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
    }

    companion object {
        private const val CARD_ID = "card_id"
    }
}
