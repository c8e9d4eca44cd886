package com.obdavex.services.validationRules.api.model

import c.g.a.a.H
import c.g.a.a.j_2

import kotlin.jvm.JvmStatic

enum class ProfileFieldApiModel(@field:H val serverName: String) {
    POI_DOC_NUMBER("poi_document_number"),
    ID_NUMBER("id_number"),
    UNKNOWN("UNKNOWN");

    companion object {

        /**
         * Lookup ignores case; any name besides the two listed ones maps to UNKNOWN.
         */
        @j_2
        @JvmStatic
        fun parseServerName(name: String): ProfileFieldApiModel =
            values().find { it.serverName.equals(name, true) }
                ?: UNKNOWN
    }
}
