/*
 * Maps card types to integer codes and back again.
 */
package com.obdavex.db.common.entity

import app.util.CodedEnum

enum class DbCardType(override val code: Int) : CodedEnum {
    PREPAID(1),
    DEBIT(2),
    CREDIT(3),
    UNKNOWN(-1);

    companion object {
        /**
         * Codes other than 1..3, such as 0, give UNKNOWN (-1).
         */
        fun fromCode(code: Int): DbCardType = DbCardType.values()
            .firstOrNull { it.code == code } ?: UNKNOWN
    }
}
