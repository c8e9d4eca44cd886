/*
 * Maps reason strings exchanged with the server to enum constants. Jackson writes each constant as
 * its serverName and reads incoming strings through valueOfId. serverName is also the id required
 * by Identifiable.
 */
package com.obdavex.services.actions.api.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator

import com.obdavex.utils.Identifiable

import kotlin.jvm.JvmStatic

enum class ReasonApiModel(@JsonValue val serverName: String) : Identifiable<String> {
    TEMPORARY("Temporary"),
    ALREADY_DONE("AlreadyDone"),
    WAITING("Waiting"),
    UNVERIFIED_USER("UnverifiedUser"),
    COMING_SOON("ComingSoon"),
    USER("User"),
    CREATION_PENDING("CreationPending"),
    INSUFFICIENT_FUNDS("InsufficientFunds"),
    KYC("KYC"),
    IN_PROGRESS("InProgress"),
    VERIFIED("Verified"),
    NOT_NEEDED("NotNeeded"),
    ATTEMPTS_EXCEEDED("AttemptsExceeded"),
    FRAUD_BLOCK("FraudBlock"),
    /**
     * Wire names need not match constant names: "CardsLimitExceeded" maps to CARD_LIMITS_EXCEEDED.
     */
    CARD_LIMITS_EXCEEDED("CardsLimitExceeded"),
    UNSUPPORTED_COUNTRY("UnsupportedCountry"),
    CARD_ACTIVATION_REQUIRED("CardActivationRequired"),
    TEMPORARY_UNAVAILABLE("TemporaryUnavailable"),
    PENDING("Pending"),
    OTHER_CARD_NOT_ACTIVATED("OtherCardNotActivated"),
    OTHER_CARD_REQUESTED("OtherCardRequested"),
    FIAT_ACCOUNT_TOP_UP_REQUIRED("FiatAccountTopUpRequired"),
    NEGATIVE_ACCOUNT_BALANCE("NegativeAccountBalance"),
    TOP_UP_REQUIRED("TopupRequired"),
    /**
     * NONE is the fallback for unknown strings and is also the value sent as "None".
     */
    NONE("None");

    override val id: String = serverName

    companion object {
        // Case-insensitive lookup by server name; unknown names fall back to NONE.
        @JvmStatic
        @JsonCreator
        fun valueOfId(id: String): ReasonApiModel {
            // Scans the constants in declaration order, so "topuprequired" gives TOP_UP_REQUIRED
            // and "Unknown" gives NONE.
            return ReasonApiModel.values().firstOrNull { it.serverName.equals(id, true) } ?: ReasonApiModel.NONE
        }
    }
}
