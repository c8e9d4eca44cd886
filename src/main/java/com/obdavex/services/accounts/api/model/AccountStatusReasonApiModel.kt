/*
 * Maps the server's account status reason strings to enum constants and back for Jackson, using
 * the same case-insensitive parsing as the status enum.
 */
package com.obdavex.services.accounts.api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.obdavex.utils.Identifiable

@Suppress("unused")
enum class AccountStatusReasonApiModel(@JsonValue val serverName: String) : Identifiable<String> {
    NONE(""),
    COMPLIANCE("Compliance"),
    /**
     * Here the enum name and the server name differ: POSSIBLE_FRAUD is sent and read as
     * "PotentialFraud".
     */
    POSSIBLE_FRAUD("PotentialFraud"),
    FRAUD("Fraud"),
    SUPPORT("Support"),
    INSUFFICIENT_FUNDS("InsufficientFunds"),
    USER("User"),
    REPLACED_BY_PLASTIC("ReplacedByPlastic"),
    ADDITIONAL_VERIFICATION("AdditionalVerification"),
    SYSTEM("System"),
    UNKNOWN("Unknown");

    override val id: String = serverName

    companion object {
        @JsonCreator
        @JvmStatic
        @Suppress("DEPRECATION")
        fun parseServerName(name: String): AccountStatusReasonApiModel {
            // A reason that matches no constant becomes UNKNOWN rather than throwing.
            return AccountStatusReasonApiModel.values().find { it.serverName.equals(name, true) }
                    ?: AccountStatusReasonApiModel.UNKNOWN
        }
    }
}
