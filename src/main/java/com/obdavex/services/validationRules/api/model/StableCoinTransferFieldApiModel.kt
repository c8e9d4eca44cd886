package com.obdavex.services.validationRules.api.model

import c.g.a.a.H
import c.g.a.a.j_2

import kotlin.jvm.JvmStatic

enum class StableCoinTransferFieldApiModel(@field:H val serverName: String) {
    FEDERATION_ADDRESS("federation_address"),
    BLOCKCHAIN_ADDRESS("blockchain_address"),
    BLOCKCHAIN_TAG("blockchain_tag"),
    UNKNOWN("UNKNOWN");

    companion object {

        /**
         * Case-insensitive match on serverName; any name besides the three listed ones gives
         * UNKNOWN.
         */
        @j_2
        @JvmStatic
        fun parseServerName(name: String): StableCoinTransferFieldApiModel =
            values().find { it.serverName.equals(name, true) }
                ?: UNKNOWN
    }
}
