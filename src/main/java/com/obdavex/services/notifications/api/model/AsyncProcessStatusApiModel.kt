/*
 * Maps server status strings to enum values: serverName is written through @JsonValue, and
 * parseStatus reads one ignoring case, so "COMPLETED" parses to COMPLETED and any unmatched string
 * to UNKNOWN.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator
import kotlin.jvm.JvmStatic

enum class AsyncProcessStatusApiModel(@JsonValue val serverName: String) {
    PENDING("Pending"),
    FAILED("Failed"),
    COMPLETED("Completed"),
    CANCELED("Canceled"),
    UNKNOWN("Unknown");

    companion object {
        @JsonCreator
        @JvmStatic
        fun parseStatus(name: String): AsyncProcessStatusApiModel {
            val values = AsyncProcessStatusApiModel.values()
            val defaultValue = UNKNOWN
            for (value in values) {
                if (value.serverName.equals(name, true)) {
                    return value
                }
            }
            // UNKNOWN is in the loop too, so the text "unknown" returns it there before this
            // fallback.
            return defaultValue
        }
    }
}
