/*
 * Maps transaction status strings from the server to constants, writing serverName on output and
 * matching it case-insensitively on input.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator
import kotlin.jvm.JvmStatic
import kotlin.text.equals

enum class FiatAccountTransactionStatusApiModel(@field:JsonValue val serverName: String) {
    INIT("Init"),
    AUTHORIZED("Authorised"),
    SUSPECT("Suspect"),
    SUCCESS("Success"),
    DECLINED("Declined"),
    FAILED("Failed"),
    UNKNOWN("Unknown");

    companion object {
        /**
         * Scans the values in declaration order. "authorised" matches AUTHORIZED, while
         * "Authorized" matches no serverName and so becomes UNKNOWN instead of failing.
         */
        @JvmStatic
        @JsonCreator
        fun parseStatus(name: String) = values().find { it.serverName.equals(name, true) } ?: UNKNOWN
    }
}
