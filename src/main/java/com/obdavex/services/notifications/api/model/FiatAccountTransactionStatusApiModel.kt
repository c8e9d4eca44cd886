package com.obdavex.services.notifications.api.model

import c.g.a.a.H
import c.g.a.a.j_2
import kotlin.jvm.JvmStatic
import kotlin.text.equals

/**
 * Parsing matches serverName, not the constant name. AUTHORIZED matches "Authorised" and does not
 * match "Authorized".
 */
enum class FiatAccountTransactionStatusApiModel(@field:H val serverName: String) {
    INIT("Init"),
    AUTHORIZED("Authorised"),
    SUSPECT("Suspect"),
    SUCCESS("Success"),
    DECLINED("Declined"),
    FAILED("Failed"),
    UNKNOWN("Unknown");

    companion object {
        /**
         * The match ignores case. Any unlisted name maps to UNKNOWN instead of throwing.
         */
        @JvmStatic
        @j_2
        fun parseStatus(name: String) = values().find { it.serverName.equals(name, true) } ?: UNKNOWN
    }
}
