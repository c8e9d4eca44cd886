package com.obdavex.services.accounts.api.model

import c.g.a.a.H
import c.g.a.a.j_2
import kotlin.jvm.JvmStatic

enum class PaymentProviderApiModel constructor(@H val serverName: String) {
    CHECKOUT("Checkout"),
    OBDAVEX("Obdavex"),
    UNKNOWN("");

    companion object Creator {

        @JvmStatic
        @j_2
        fun fromServerName(name: String): PaymentProviderApiModel {
            // The match ignores case, and a name no entry matches returns UNKNOWN instead of
            // throwing.
            return values().find { it.serverName.equals(name, true) } ?: UNKNOWN
        }
    }
}
