/*
 * Maps debit or credit text to constants and writes serverName back out as JSON.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class DebitCreditTypeApiModel(@field:JsonValue val serverName: String) {

    DEBIT("Debit"),
    CREDIT("Credit"),
    UNKNOWN("Unknown");

    companion object {

        @JvmStatic
        @JsonCreator
        fun parseType(name: String): DebitCreditTypeApiModel {
            // A case-insensitive lookup, so "DEBIT" gives DEBIT; any unmatched text gives UNKNOWN.
            return DebitCreditTypeApiModel.values().find { it.serverName.equals(name, true) } ?: UNKNOWN
        }
    }
}
