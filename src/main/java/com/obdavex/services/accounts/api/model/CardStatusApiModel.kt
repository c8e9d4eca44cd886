/*
 * Converts card status strings in JSON to enum constants and back. Serialization writes
 * serverName, and deserialization goes through parseServerName, which also backs the Identifiable
 * id.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator
import com.obdavex.utils.Identifiable

enum class CardStatusApiModel(
    @field:JsonValue
    val serverName: String
) : Identifiable<String> {

    REQUESTED("Requested"),
    NOT_ACTIVATED("NotActivated"),
    ACTIVE("Active"),
    CLOSED("Closed"),
    BLOCKED("Blocked"),
    UNKNOWN("Unknown");

    override val id: String
        get() = serverName

    companion object {

        @JsonCreator
        @JvmStatic
        fun parseServerName(name: String): CardStatusApiModel {
            // Matching ignores case, so "active" and "ACTIVE" both give ACTIVE, while an unlisted
            // name such as "Frozen" gives UNKNOWN rather than throwing.
            return values().firstOrNull { it.serverName.equals(name, ignoreCase = true) } ?: UNKNOWN
        }

    }

}
