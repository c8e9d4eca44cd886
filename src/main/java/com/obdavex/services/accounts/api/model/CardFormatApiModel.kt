/*
 * Card format enum that Jackson writes as its serverName and reads back through parseType.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator

enum class CardFormatApiModel(
    @field:JsonValue val serverName: String
) {
    VIRTUAL("Virtual"),
    PLASTIC("Plastic"),
    UNKNOWN("Unknown");

    companion object {
        @JsonCreator
        @JvmStatic
        fun parseType(name: String): CardFormatApiModel {
            // The match ignores case, so "plastic" gives PLASTIC, and any unmatched string falls
            // back to UNKNOWN.
            return values().find { it.serverName.equals(name, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
