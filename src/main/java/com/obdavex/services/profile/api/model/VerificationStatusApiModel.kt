/*
 * Maps server verification status strings to enum constants in both directions, and any unmatched
 * input falls back to UNKNOWN instead of failing deserialization.
 */
package com.obdavex.services.profile.api.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator

import com.obdavex.utils.Identifiable

import kotlin.jvm.JvmStatic

enum class VerificationStatusApiModel(@JsonValue val serverName: String) : Identifiable<String> {
    UNVERIFIED("Unverified"),
    PENDING("Pending"),
    VERIFIED("Verified"),
    PFRAUD("PFraud"),
    FRAUD("Fraud"),
    ADDRESS_UNVERIFIED("AddressUnverified"),
    ADDITIONAL_DOCUMENTS_REQUIRED("AdditionalDocumentsRequired"),
    VERIFICATION_ATTEMPTS_EXCEEDED("VerificationAttemptsExceeded"),
    ADDITIONAL_INFO_REQUIRED("AdditionalInfoRequired"),
    UNKNOWN("Unknown");

    /**
     * The identifier is the server string, such as "AdditionalInfoRequired", not the constant
     * name.
     */
    override val id = serverName

    companion object {
        @JsonCreator
        @JvmStatic fun parseStatus(name: String): VerificationStatusApiModel {
            // Case-insensitive linear match: "pending" gives PENDING, while an unlisted value such
            // as "Suspended" gives UNKNOWN.
            return values().find { it.serverName.equals(name, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
