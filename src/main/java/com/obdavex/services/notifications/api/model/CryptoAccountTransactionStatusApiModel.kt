/*
 * Maps crypto transaction status text such as Pending or Confirmed to constants and writes
 * serverName back out as JSON.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class CryptoAccountTransactionStatusApiModel(@field:JsonValue val serverName: String) {

    PENDING("Pending"),
    CONFIRMED("Confirmed"),
    FAILED("Failed"),
    UNKNOWN("Unknown");

    companion object {

        @JvmStatic
        @JsonCreator
        fun parseStatus(name: String): CryptoAccountTransactionStatusApiModel {
            // Case is ignored, so "confirmed" gives CONFIRMED; unmatched text gives UNKNOWN rather
            // than failing.
            return CryptoAccountTransactionStatusApiModel.values().find { it.serverName.equals(name, true) }
                    ?: UNKNOWN
        }
    }
}
