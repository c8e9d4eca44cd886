/*
 * Pairs each card block reason with an integer code, and turns a code back into its constant.
 */
package com.obdavex.db.common.entity

import app.util.CodedEnum

enum class CardBlockReason(override val code: Int) : CodedEnum {
    NONE(0),
    COMPLIANCE(1),
    POSSIBLE_FRAUD(2),
    FRAUD(3),
    SUPPORT(4),
    PIN_TRIES_EXCEEDED(5),
    CVV_TRIES_EXCEEDED(6),
    EXPIRED(7),
    LOST(8),
    STOLEN(9),
    BY_USER(10),
    INSUFFICIENT_FUNDS(11),
    REPLACED_BY_PLASTIC(12),
    UNVERIFIED(13),
    USER_RESIDENCE_CHANGED(14),
    UNKNOWN(-1);

    companion object {
        /**
         * Scans every constant in turn, so an unmatched code such as 42 gives UNKNOWN (-1) rather
         * than null.
         */
        fun fromCode(code: Int): CardBlockReason = CardBlockReason.values()
            .firstOrNull { it.code == code } ?: UNKNOWN
    }
}
