/*
 * Maps the server's account status strings to enum constants and back for Jackson. serverName is
 * what gets written out, and parseServerName reads it back in.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.obdavex.utils.Identifiable

enum class AccountStatusApiModel(@JsonValue private val serverName: String) : Identifiable<String> {
    ACTIVE("Active"),
    SUSPENDED("Suspended"),
    CLOSED("Closed"),
    UNKNOWN("Unknown");

    override val id: String = serverName

    companion object {
        @JsonCreator
        @JvmStatic
        @Suppress("DEPRECATION")
        fun parseServerName(name: String): AccountStatusApiModel {
            // Matching ignores case, so "active" gives ACTIVE, and any name that matches no
            // constant falls back to UNKNOWN instead of failing deserialization.
            return AccountStatusApiModel.values().find { it.serverName.equals(name, true) }
                    ?: AccountStatusApiModel.UNKNOWN
        }
    }
}
