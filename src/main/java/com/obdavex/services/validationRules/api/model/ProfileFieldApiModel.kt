/*
 * Profile field names with case-insensitive Jackson parsing; any name other than
 * poi_document_number or id_number reads as UNKNOWN, and output writes serverName.
 */
package com.obdavex.services.validationRules.api.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator

import kotlin.jvm.JvmStatic

enum class ProfileFieldApiModel(@field:JsonValue val serverName: String) {
    POI_DOC_NUMBER("poi_document_number"),
    ID_NUMBER("id_number"),
    UNKNOWN("UNKNOWN");

    companion object {

        @JsonCreator
        @JvmStatic
        fun parseServerName(name: String): ProfileFieldApiModel =
            values().find { it.serverName.equals(name, true) }
                ?: UNKNOWN
    }
}
