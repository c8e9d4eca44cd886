/*
 * Maps the server's referral progress status strings to enum constants and back.
 */
package com.obdavex.services.referral.api.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator

import com.obdavex.utils.Identifiable

import kotlin.jvm.JvmStatic

/**
 * serverName is written out as the JSON value and also serves as the Identifiable id.
 */
enum class ReferralProgressStatusApiModel(@field:JsonValue private val serverName: String) : Identifiable<String> {

    IN_PROGRESS("InProgress"),
    SUCCEEDED("Succeeded"),
    FAILED("Failed"),
    UNKNOWN("Unknown");

    override val id: String = serverName

    companion object {
        @Suppress("unused")
        @JsonCreator
        @JvmStatic
        fun parseServerName(name: String): ReferralProgressStatusApiModel {
            // Matching ignores case and falls back to UNKNOWN, so "succeeded" gives SUCCEEDED, and
            // an unlisted string such as "Paused" gives UNKNOWN instead of failing.
            return values().firstOrNull { it.serverName.equals(name, true) } ?: UNKNOWN
        }
    }
}
