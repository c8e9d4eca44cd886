/*
 * Maps the payment provider names in JSON to enum constants, and writes each constant back as its
 * server name.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator
import kotlin.jvm.JvmStatic

enum class PaymentProviderApiModel constructor(@JsonValue val serverName: String) {
    CHECKOUT("Checkout"),
    OBDAVEX("Obdavex"),
    UNKNOWN("");

    companion object Creator {

        @JvmStatic
        @JsonCreator
        fun fromServerName(name: String): PaymentProviderApiModel {
            // The match ignores case, so "checkout" gives CHECKOUT; any name that matches no
            // constant gives UNKNOWN.
            return values().find { it.serverName.equals(name, true) } ?: UNKNOWN
        }
    }
}
