/*
 * Jackson writes the simple text notification type as its serverName and reads it back through
 * parseType.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/**
 * What a simple text notification is about; unknown names read as UNKNOWN.
 */
enum class SimpleTextNotificationTypeApiModel(@field:JsonValue val serverName: String) {
    EXTRA_CHECK_STARTED("ExtraCheckStarted"),
    EXTRA_CHECK_PASSED("ExtraCheckPassed"),
    UNKNOWN("Unknown");

    companion object {

        @JvmStatic
        @JsonCreator
        fun parseType(name: String): SimpleTextNotificationTypeApiModel {
            return values().find {
                // The match ignores case, so "extracheckpassed" gives EXTRA_CHECK_PASSED, and any
                // unmatched name gives UNKNOWN instead of failing.
                it.serverName.equals(name, true)
            } ?: UNKNOWN
        }

    }
}
