/*
 * Converts external card status strings to enum constants and back. Matching ignores case, and
 * unmatched names fall back to UNKNOWN.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator

enum class ExternalCardStatusApiModel(
    @field:JsonValue
    val serverName: String
) {

    UNCONFIRMED("Unconfirmed"),
    CONFIRMED("Confirmed"),
    BLOCKED("Blocked"),
    /**
     * This server string is all uppercase, unlike the others, so serialization writes "UNKNOWN".
     * Parsing still matches it in any case.
     */
    UNKNOWN("UNKNOWN");

    companion object {

        @JsonCreator
        @JvmStatic
        fun parseServerName(name: String): ExternalCardStatusApiModel {
            return values().firstOrNull { it.serverName.equals(name, ignoreCase = true) } ?: UNKNOWN
        }

    }

}
