package com.obdavex.services.accounts.api.model

import c.g.a.a.H
import c.g.a.a.j_2

enum class CardFormatApiModel(
    @field:H val serverName: String
) {
    VIRTUAL("Virtual"),
    PLASTIC("Plastic"),
    UNKNOWN("Unknown");

    companion object {
        @j_2
        @JvmStatic
        fun parseType(name: String): CardFormatApiModel {
            // Case-insensitive, so "virtual" gives VIRTUAL; anything unmatched falls back to
            // UNKNOWN.
            return values().find { it.serverName.equals(name, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
