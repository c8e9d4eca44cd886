package com.obdavex.services.accounts.api.model

import c.g.a.a.H
import c.g.a.a.j_2
import com.obdavex.utils.Identifiable

enum class CardWarningApiModel(
    @field:H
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

        @j_2
        @JvmStatic
        fun parseServerName(name: String) : CardWarningApiModel {
            // Unlike the other parsers here, an unmatched name gives NONE, since this enum has no
            // UNKNOWN entry.
            return values().firstOrNull { it.serverName.equals(name, ignoreCase = true) } ?: NONE
        }

    }

}
