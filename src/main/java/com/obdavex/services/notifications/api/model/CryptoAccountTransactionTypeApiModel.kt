/*
 * Maps crypto transaction type text to constants; serverName is both the accepted input, with case
 * ignored, and the JSON output.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class CryptoAccountTransactionTypeApiModel(@field:JsonValue val serverName: String) {

    TRANSFER("Transfer"),
    EXCHANGE("Exchange"),
    ORDER_CARD("OrderCard"),
    AFFILIATE("Affiliate"),
    REFERRAL_BONUS("ReferralBonus"),
    INTERNAL("Internal"),
    EXTERNAL("External"),
    UNKNOWN("Unknown");

    companion object {

        @JvmStatic
        @JsonCreator
        fun parseType(name: String): CryptoAccountTransactionTypeApiModel {
            // Compound names must match without separators: "ordercard" gives ORDER_CARD, but
            // "Order_Card" gives UNKNOWN.
            return CryptoAccountTransactionTypeApiModel.values().find { it.serverName.equals(name, true) }
                    ?: UNKNOWN
        }
    }
}
