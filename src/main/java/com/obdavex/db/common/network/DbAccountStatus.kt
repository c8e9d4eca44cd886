/*
 * Maps account status values to integer codes and back again.
 */
package com.obdavex.db.common.network

import app.util.CodedEnum

enum class DbAccountStatus(override val code: Int) : CodedEnum {
    ACTIVE(1),
    SUSPENDED(2),
    CLOSED(3),
    UNKNOWN(0);

    companion object {
        /**
         * Codes outside 1..3, such as 4, give UNKNOWN (0).
         */
        fun fromCode(code: Int): DbAccountStatus = DbAccountStatus.values()
            .firstOrNull { it.code == code } ?: UNKNOWN
    }
}
