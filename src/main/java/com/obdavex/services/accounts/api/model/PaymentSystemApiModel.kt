/*
 * Maps payment system names in JSON to enum constants, and writes each constant back as its server
 * name.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator
import kotlin.jvm.JvmStatic

enum class PaymentSystemApiModel constructor(@JsonValue val serverName: String) {
    VISA("VISA"),
    MASTERCARD("MASTERCARD"),
    UNKNOWN("UNKNOWN");

    companion object {
        @JvmStatic
        @JsonCreator
        fun parseServerName(name: String): PaymentSystemApiModel {
            // "visa" gives VISA because case is ignored; an unmatched name gives UNKNOWN, which is
            // written back as "UNKNOWN".
            return values().find { it.serverName.equals(name, true) } ?: UNKNOWN
        }
    }
}
