/*
 * Maps block reasons to integer codes and back again.
 */
package com.obdavex.db.common.network

import app.util.CodedEnum

/**
 * These codes differ from CardBlockReason's: INSUFFICIENT_FUNDS is 5 here but 11 there.
 */
enum class BlockReason(override val code: Int) : CodedEnum {
    NONE(0),
    COMPLIANCE(1),
    POSSIBLE_FRAUD(2),
    FRAUD(3),
    SUPPORT(4),
    INSUFFICIENT_FUNDS(5),
    USER(6),
    REPLACED_BY_PLASTIC(7),
    ADDITIONAL_VERIFICATION(8),
    SYSTEM(9),
    UNKNOWN(-1);

    companion object {
        /**
         * An unmatched code such as 10 gives UNKNOWN (-1), not NONE (0).
         */
        fun fromCode(code: Int): BlockReason = BlockReason.values()
            .firstOrNull { it.code == code } ?: UNKNOWN
    }
}
