/*
 * Maps card transaction status text to constants and back; serverName is the form written out as
 * JSON.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class CardTransactionStatusApiModel(@field:JsonValue val serverName: String) {

    AUTHORIZED("Authorised"),
    SUCCESS("Success"),
    FAILED("Failed"),
    UNKNOWN("Unknown");

    companion object {

        @JvmStatic
        @JsonCreator
        fun parseStatus(name: String): CardTransactionStatusApiModel {
            // Matches serverName without regard to case, so "authorised" gives AUTHORIZED, while
            // the spelling "Authorized" matches nothing and gives UNKNOWN.
            return CardTransactionStatusApiModel.values().find { it.serverName.equals(name, true) }
                    ?: UNKNOWN
        }
    }
}
