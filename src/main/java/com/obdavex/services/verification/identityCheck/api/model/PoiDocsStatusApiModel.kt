/*
 * Translates document-status strings in both directions. JSON output writes serverName through
 * JsonValue, and parsing matches without regard to case, with UNKNOWN as the fallback.
 */
package com.obdavex.services.verification.identityCheck.api.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator

import kotlin.jvm.JvmStatic

enum class PoiDocsStatusApiModel(@field:JsonValue val serverName: String) {
    UPLOADED("Uploaded"),
    NOT_UPLOADED("NotUploaded"),
    UNKNOWN("Unknown");

    @Suppress("unused")
    companion object {
        /**
         * Example: "uploaded" gives UPLOADED, and "Pending" matches no serverName, so it gives
         * UNKNOWN.
         */
        @JsonCreator
        @JvmStatic
        fun parseServerName(name: String): PoiDocsStatusApiModel =
                values().find { it.serverName.equals(name, true) } ?: UNKNOWN
    }
}
