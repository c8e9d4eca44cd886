package com.obdavex.services.accounts.api.model

import c.g.a.a.H
import c.g.a.a.j_2

enum class ExternalCardStatusApiModel(
    @field:H
    val serverName: String
) {

    UNCONFIRMED("Unconfirmed"),
    CONFIRMED("Confirmed"),
    BLOCKED("Blocked"),
    UNKNOWN("UNKNOWN");

    companion object {

        @j_2
        @JvmStatic
        fun parseServerName(name: String): ExternalCardStatusApiModel {
            // Matching ignores case, so the all-caps "UNKNOWN" still matches "Unknown"; unmatched
            // names also give UNKNOWN.
            return values().firstOrNull { it.serverName.equals(name, ignoreCase = true) } ?: UNKNOWN
        }

    }

}
