package com.obdavex.services.notifications.api.model

import c.g.a.a.H
import c.g.a.a.j_2

enum class NotificationLevelApiModel(@field:H val serverName: String) {
    INFORMATION("Information"),
    WARNING("Warning"),
    ERROR("Error");

    companion object {

        @JvmStatic
        @j_2
        fun parseType(name: String): NotificationLevelApiModel {
            return values().find {
                it.serverName.equals(name, true)
            } ?: INFORMATION
        }

    }
}
