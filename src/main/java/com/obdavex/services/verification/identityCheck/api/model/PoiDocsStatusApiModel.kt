package com.obdavex.services.verification.identityCheck.api.model

import c.g.a.a.H
import c.g.a.a.j_2

import kotlin.jvm.JvmStatic

enum class PoiDocsStatusApiModel(@field:H val serverName: String) {
    UPLOADED("Uploaded"),
    NOT_UPLOADED("NotUploaded"),
    UNKNOWN("Unknown");

    @Suppress("unused")
    companion object {
        /**
         * Matching ignores case, so "uploaded" gives UPLOADED. Any unrecognised name gives UNKNOWN
         * instead of failing.
         */
        @j_2
        @JvmStatic
        fun parseServerName(name: String): PoiDocsStatusApiModel =
                values().find { it.serverName.equals(name, true) } ?: UNKNOWN
    }
}
