/*
 * Lists fiat account types, written to JSON as serverName and read back case-insensitively through
 * parseServerName.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator

import kotlin.jvm.JvmStatic

enum class FiatAccountTypeApiModel(@field:JsonValue val serverName: String) {

    PERSONAL("PERSONAL"),

    VIRTUAL("VIRTUAL"),

    UNKNOWN("UNKNOWN");

    companion object {

        @JvmStatic
        @JsonCreator
        @Suppress("UNUSED")
        fun parseServerName(name: String): FiatAccountTypeApiModel {
            // Scans values in order, so "personal" resolves to PERSONAL, while an unrecognised
            // name returns UNKNOWN rather than throwing.
            return values().firstOrNull { it.serverName.equals(name, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
