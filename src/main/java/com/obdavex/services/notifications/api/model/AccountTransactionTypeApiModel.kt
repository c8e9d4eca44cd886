/*
 * Maps the server's transaction_type strings to enum values both ways: @JsonValue writes
 * serverName, and the @JsonCreator parseType reads one, ignoring case and falling back to UNKNOWN
 * when nothing matches.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator
import kotlin.jvm.JvmStatic

enum class AccountTransactionTypeApiModel(@JsonValue val serverName: String) {
    FIAT("FIAT"),
    CRYPTO("CRYPTO"),
    BONUS("BONUS"),
    /**
     * The server name has no underscore, so "STABLECOIN" or "stablecoin" parse to this value while
     * "STABLE_COIN" parses to UNKNOWN.
     */
    STABLE_COIN("STABLECOIN"),
    UNKNOWN("Unknown");

    companion object {
        @JsonCreator
        @JvmStatic
        fun parseType(name: String): AccountTransactionTypeApiModel {
            val values = AccountTransactionTypeApiModel.values()
            val defaultValue = UNKNOWN
            for (value in values) {
                if (value.serverName.equals(name, true)) {
                    return value
                }
            }
            return defaultValue
        }
    }
}
