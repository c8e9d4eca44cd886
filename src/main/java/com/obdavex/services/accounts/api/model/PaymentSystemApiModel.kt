package com.obdavex.services.accounts.api.model

import c.g.a.a.H
import c.g.a.a.j_2
import kotlin.jvm.JvmStatic

enum class PaymentSystemApiModel constructor(@H val serverName: String) {
    VISA("VISA"),
    MASTERCARD("MASTERCARD"),
    UNKNOWN("UNKNOWN");

    companion object {
        @JvmStatic
        @j_2
        fun parseServerName(name: String): PaymentSystemApiModel {
            // The match ignores case, so "visa" gives VISA; any unmatched name returns UNKNOWN,
            // never throwing.
            return values().find { it.serverName.equals(name, true) } ?: UNKNOWN
        }
    }
}
