/*
 * Maps the server's account warning strings to enum constants and back for Jackson.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.obdavex.utils.Identifiable

@Suppress("unused")
enum class AccountWarningApiModel(@JsonValue val serverName: String) : Identifiable<String> {
    NONE(""),
    NO_CARDS("NoCards"),
    NEGATIVE_BALANCE("NegativeBalance"),
    FRAUD("Fraud");

    override val id: String = serverName

    companion object {
        @JsonCreator
        @JvmStatic
        @Suppress("DEPRECATION")
        fun parseServerName(name: String): AccountWarningApiModel {
            // This enum has no UNKNOWN constant, so an unrecognized warning falls back to NONE and
            // reads the same as having no warning.
            return AccountWarningApiModel.values().find { it.serverName.equals(name, true) }
                    ?: AccountWarningApiModel.NONE
        }
    }
}
