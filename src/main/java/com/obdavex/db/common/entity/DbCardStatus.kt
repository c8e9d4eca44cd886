/*
 * Maps card status values to integer codes and back again.
 */
package com.obdavex.db.common.entity

import app.util.CodedEnum

enum class DbCardStatus(override val code: Int) : CodedEnum {
    REQUESTED(1),
    NOT_ACTIVATED(2),
    ACTIVE(3),
    CLOSED(4),
    BLOCKED(5),
    UNKNOWN(0);

    companion object {
        /**
         * Codes outside 1..5 give UNKNOWN, which itself uses 0.
         */
        fun fromCode(code: Int): DbCardStatus = DbCardStatus.values()
            .firstOrNull { it.code == code } ?: UNKNOWN
    }
}
