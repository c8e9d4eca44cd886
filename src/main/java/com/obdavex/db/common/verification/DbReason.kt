/*
 * Maps verification reasons to integer codes, and turns a code back into its constant.
 */
package com.obdavex.db.common.verification

import app.util.CodedEnum

enum class DbReason(override val code: Int) : CodedEnum {
    NONE(0),
    TEMPORARY(1),
    /**
     * ALREADY_DONE is declared before WAITING, so here the ordinal does not match the code.
     */
    ALREADY_DONE(3),
    WAITING(2),
    UNVERIFIED_USER(4),
    COMING_SOON(5),
    USER(6),
    /**
     * No constant uses code 7, so fromCode(7) gives NONE.
     */
    CREATION_PENDING(8),
    INSUFFICIENT_FUNDS(9),
    KYC(10),
    IN_PROGRESS(11),
    VERIFIED(12),
    NOT_NEEDED(13),
    ATTEMPTS_EXCEEDED(14),
    FRAUD_BLOCK(15),
    CARD_LIMITS_EXCEEDED(16),
    CARD_ACTIVATION_REQUIRED(17),
    UNSUPPORTED_COUNTRY(18),
    TEMPORARY_UNAVAILABLE(19),
    PENDING(20),
    OTHER_CARD_NOT_ACTIVATED(21),
    OTHER_CARD_REQUESTED(22),
    FIAT_ACCOUNT_TOP_UP_REQUIRED(23),
    NEGATIVE_ACCOUNT_BALANCE(24),
    TOP_UP_REQUIRED(25);

    companion object {
        /**
         * There is no UNKNOWN, so any unmatched code such as 99 gives NONE.
         */
        fun fromCode(code: Int): DbReason = DbReason.values()
            .firstOrNull { it.code == code } ?: NONE
    }
}
