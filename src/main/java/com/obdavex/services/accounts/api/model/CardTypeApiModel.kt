/*
 * Converts card type strings to enum constants and back. Unlike the other card enums here, it does
 * not implement Identifiable.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator

enum class CardTypeApiModel(
    @field:JsonValue
    val serverName: String
) {

    PREPAID("PrePaid"),
    DEBIT("Debit"),
    CREDIT("Credit"),
    UNKNOWN("Unknown");
    
    companion object {

        @JsonCreator
        @JvmStatic
        fun parseType(name: String): CardTypeApiModel {
            // "prepaid" matches PREPAID because case is ignored, and any other name gives UNKNOWN.
            return values().firstOrNull { it.serverName.equals(name, ignoreCase = true) } ?: UNKNOWN
        }

    }

}
