/*
 * Converts the reason behind a card's status between JSON strings and enum constants, with the
 * same case-insensitive parsing and UNKNOWN fallback as the card status enum.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator
import com.obdavex.utils.Identifiable

enum class CardStatusReasonApiModel(
    @field:JsonValue
    val serverName: String
) : Identifiable<String> {

    /**
     * NONE has an empty server name, so only an empty input string matches it.
     */
    NONE(""),
    COMPLIANCE("Compliance"),
    /**
     * The constant name differs from the server string "PotentialFraud", and only that string is
     * accepted when parsing.
     */
    POSSIBLE_FRAUD("PotentialFraud"),
    FRAUD("Fraud"),
    SUPPORT("Support"),
    PIN_TRIES_EXCEEDED("PinTriesExceeded"),
    CVV_TRIES_EXCEEDED("CvvTriesExceeded"),
    EXPIRED("Expired"),
    LOST("Lost"),
    STOLEN("Stolen"),
    BY_USER("User"),
    INSUFFICIENT_FUNDS("InsufficientFunds"),
    REPLACED_BY_PLASTIC("ReplacedByPlastic"),
    UNVERIFIED("Unverified"),
    USER_RESIDENCE_CHANGED("UserResidenceChanged"),
    UNKNOWN("Unknown");

    override val id: String
        get() = serverName

    companion object {

        @JsonCreator
        @JvmStatic
        fun parseServerName(name: String): CardStatusReasonApiModel {
            // For example, "stolen" gives STOLEN, and "Damaged" gives UNKNOWN.
            return values().firstOrNull { it.serverName.equals(name, ignoreCase = true) } ?: UNKNOWN
        }

    }

}
