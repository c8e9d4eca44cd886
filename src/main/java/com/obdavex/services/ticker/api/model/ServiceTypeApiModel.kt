package com.obdavex.services.ticker.api.model

import c.g.a.a.H
import c.g.a.a.j_2

enum class ServiceTypeApiModel(@field:H val serverName: String) {

    EXCHANGE("Exchange"),
    CHECKOUT("Checkout"),
    UNKNOWN("Unknown");

    companion object Creator {

        /**
         * Matches ignoring case, so "exchange" gives EXCHANGE. Any unrecognised name falls back to
         * UNKNOWN.
         */
        @JvmStatic
        @j_2
        fun fromName(name: String): ServiceTypeApiModel =
            values().find { it.serverName.equals(name, ignoreCase = true) } ?: UNKNOWN
    }
}
