package com.obdavex.services.realtimeEvents.api.model

import c.g.a.a.H
import c.g.a.a.j_2

enum class UserTextNotificationTypeApiModel(@field:H val serverName: String) {
    INFO("Information"),
    WARNING("Warning"),
    ERROR("Error"),
    UNKNOWN("Unknown");

    companion object {

        @j_2
        @JvmStatic
        fun parseType(name: String): UserTextNotificationTypeApiModel {
            // Matching on serverName ignores case; any unmatched name, including an empty one,
            // falls back to UNKNOWN instead of throwing.
            return enumValues<UserTextNotificationTypeApiModel>().firstOrNull {
                it.serverName.equals(name, ignoreCase = true)
            } ?: UNKNOWN
        }
    }
}
