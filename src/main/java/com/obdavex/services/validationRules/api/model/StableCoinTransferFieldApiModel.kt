/*
 * Stable coin transfer field names, read and written as their serverName; parseServerName ignores
 * case, so "BLOCKCHAIN_TAG" maps to BLOCKCHAIN_TAG and anything unlisted maps to UNKNOWN.
 */
package com.obdavex.services.validationRules.api.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator

import kotlin.jvm.JvmStatic

enum class StableCoinTransferFieldApiModel(@field:JsonValue val serverName: String) {
    FEDERATION_ADDRESS("federation_address"),
    BLOCKCHAIN_ADDRESS("blockchain_address"),
    BLOCKCHAIN_TAG("blockchain_tag"),
    UNKNOWN("UNKNOWN");

    companion object {

        @JsonCreator
        @JvmStatic
        fun parseServerName(name: String): StableCoinTransferFieldApiModel =
            values().find { it.serverName.equals(name, true) }
                ?: UNKNOWN
    }
}
