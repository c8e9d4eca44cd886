package com.obdavex.services.accounts.api.model

import c.g.a.a.H
import c.g.a.a.j_2

enum class CardTypeApiModel(
    @field:H
    val serverName: String
) {

    PREPAID("PrePaid"),
    DEBIT("Debit"),
    CREDIT("Credit"),
    UNKNOWN("Unknown");
    
    companion object {

        @j_2
        @JvmStatic
        fun parseType(name: String): CardTypeApiModel {
            // Case-insensitive, so "prepaid" and "PrePaid" both give PREPAID; other names give
            // UNKNOWN.
            return values().firstOrNull { it.serverName.equals(name, ignoreCase = true) } ?: UNKNOWN
        }

    }

}
