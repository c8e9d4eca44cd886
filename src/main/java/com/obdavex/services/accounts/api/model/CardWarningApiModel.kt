/*
 * Converts card warning strings to enum constants and back. An empty name or any unrecognised name
 * parses to NONE.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator
import com.obdavex.utils.Identifiable

enum class CardWarningApiModel(
    @field:JsonValue
    val serverName: String
) : Identifiable<String> {

    NONE(""),
    SUSPICIOUS_ACTIVITY("SuspiciousActivity"),
    NEGATIVE_BALANCE("NegativeBalance"),
    EXPIRED_SOON("ExpiredSoon"),
    FRAUD("Fraud");

    override val id: String
        get() = serverName

    companion object {

        @JsonCreator
        @JvmStatic
        fun parseServerName(name: String) : CardWarningApiModel {
            // There is no UNKNOWN constant here, so a warning the enum does not list looks the
            // same as having no warning.
            return values().firstOrNull { it.serverName.equals(name, ignoreCase = true) } ?: NONE
        }

    }

}
