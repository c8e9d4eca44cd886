/*
 * Maps the server's service type names to enum values, both when reading and when writing JSON.
 */
package com.obdavex.services.ticker.api.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator

enum class ServiceTypeApiModel(@field:JsonValue val serverName: String) {

    EXCHANGE("Exchange"),
    CHECKOUT("Checkout"),
    UNKNOWN("Unknown");

    companion object Creator {

        /**
         * Matches ignoring case, so "exchange" gives EXCHANGE, and any other name gives UNKNOWN
         * instead of failing.
         */
        @JvmStatic
        @JsonCreator
        fun fromName(name: String): ServiceTypeApiModel =
            values().find { it.serverName.equals(name, ignoreCase = true) } ?: UNKNOWN
    }
}
