/*
 * Converts notification type names to constants in both directions: Jackson writes serverName and
 * reads values through parseType.
 */
package com.obdavex.services.realtimeEvents.api.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator

enum class UserTextNotificationTypeApiModel(@field:JsonValue val serverName: String) {
    INFO("Information"),
    WARNING("Warning"),
    ERROR("Error"),
    UNKNOWN("Unknown");

    companion object {

        @JsonCreator
        @JvmStatic
        fun parseType(name: String): UserTextNotificationTypeApiModel {
            // The match ignores case, so "warning" gives WARNING. Any name that matches nothing
            // falls back to UNKNOWN instead of failing.
            return enumValues<UserTextNotificationTypeApiModel>().firstOrNull {
                it.serverName.equals(name, ignoreCase = true)
            } ?: UNKNOWN
        }
    }
}
