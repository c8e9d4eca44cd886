/*
 * Maps card risk reasons to integer codes and back again.
 */
package com.obdavex.db.common.entity

import app.util.CodedEnum

enum class CardRiskReason(override val code: Int) : CodedEnum {
    NONE(0),
    SUSPICIOUS_ACTIVITY(1),
    NEGATIVE_BALANCE(2),
    EXPIRED_SOON(3),
    FRAUD(4);

    companion object {
        /**
         * This enum has no UNKNOWN, so an unmatched code such as 7 gives NONE.
         */
        fun fromCode(code: Int): CardRiskReason = CardRiskReason.values()
            .firstOrNull { it.code == code } ?: NONE
    }
}
