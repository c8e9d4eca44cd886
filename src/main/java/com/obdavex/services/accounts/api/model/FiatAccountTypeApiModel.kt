package com.obdavex.services.accounts.api.model

import c.g.a.a.H
import c.g.a.a.j_2

import kotlin.jvm.JvmStatic

enum class FiatAccountTypeApiModel(@field:H val serverName: String) {

    PERSONAL("PERSONAL"),

    VIRTUAL("VIRTUAL"),

    UNKNOWN("UNKNOWN");

    companion object {

        @JvmStatic
        @j_2
        @Suppress("UNUSED")
        fun parseServerName(name: String): FiatAccountTypeApiModel {
            // Matching ignores case, so "virtual" gives VIRTUAL. Any unmatched name falls back to
            // UNKNOWN instead of throwing.
            return values().firstOrNull { it.serverName.equals(name, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
