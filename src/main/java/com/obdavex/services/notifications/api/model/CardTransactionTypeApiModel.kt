/*
 * Maps card transaction type text to constants; each constant writes out its serverName as JSON.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class CardTransactionTypeApiModel(@field:JsonValue val serverName: String) {

    POS("POS"),
    E_POS("ePOS"),
    ATM("ATM"),
    REFUND("Refund"),
    ORIGINAL_CREDIT("OriginalCredit"),
    CARD_TRANSFER("CardTransfer"),
    UNKNOWN("Unknown");

    companion object {

        @JvmStatic
        @JsonCreator
        fun parseType(name: String): CardTransactionTypeApiModel {
            // Matching ignores case, so "epos" gives E_POS; text with no match, such as "Card
            // Transfer" with a space, gives UNKNOWN.
            return CardTransactionTypeApiModel.values().find { it.serverName.equals(name, true) }
                    ?: UNKNOWN
        }
    }
}
