package com.obdavex.services.referral.api.model

import c.g.a.a.H
import c.g.a.a.j_2

import com.obdavex.utils.Identifiable

import kotlin.jvm.JvmStatic

enum class ReferralProgressStatusApiModel(@field:H private val serverName: String) : Identifiable<String> {

    IN_PROGRESS("InProgress"),
    SUCCEEDED("Succeeded"),
    FAILED("Failed"),
    UNKNOWN("Unknown");

    override val id: String = serverName

    companion object {
        @Suppress("unused")
        @j_2
        @JvmStatic
        fun parseServerName(name: String): ReferralProgressStatusApiModel {
            // Matching ignores case, so "succeeded" gives SUCCEEDED. Any other name, including
            // empty, falls back to UNKNOWN instead of throwing.
            return values().firstOrNull { it.serverName.equals(name, true) } ?: UNKNOWN
        }
    }
}
