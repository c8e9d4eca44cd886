/*
 * Maps notification severity strings to constants: serverName is written out, and parseType reads
 * ignoring case. There is no UNKNOWN constant, so any unmatched string becomes INFORMATION.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator

enum class NotificationLevelApiModel(@field:JsonValue val serverName: String) {
    INFORMATION("Information"),
    WARNING("Warning"),
    ERROR("Error");

    companion object {

        @JvmStatic
        @JsonCreator
        fun parseType(name: String): NotificationLevelApiModel {
            return values().find {
                it.serverName.equals(name, true)
            } ?: INFORMATION
        }

    }
}
