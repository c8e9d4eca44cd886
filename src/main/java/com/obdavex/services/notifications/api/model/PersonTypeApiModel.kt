package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/**
 * Which side of a referral the user is; unknown names read as UNKNOWN.
 */
enum class PersonTypeApiModel(@field:JsonValue val serverName: String) {
    REFERRAL("Referral"),
    REFERRER("Referrer"),
    UNKNOWN("Unknown");

    companion object {

        @JvmStatic
        @JsonCreator
        fun parseType(name: String): PersonTypeApiModel {
            return values().find {
                it.serverName.equals(name, true)
            } ?: UNKNOWN
        }

    }
}
