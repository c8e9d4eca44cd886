package com.obdavex.db.common.network

import app.util.CodedEnum

enum class AccountStatus2(override val code: Int) : CodedEnum {
    ACTIVE(1),
    SUSPENDED(2),
    CLOSED(3),
    UNKNOWN(0);

    companion object {
        /**
         * Any code not listed, including negatives, maps to UNKNOWN rather than throwing.
         */
        fun fromCode(code: Int): AccountStatus2 = AccountStatus2.values()
            .firstOrNull { it.code == code } ?: UNKNOWN
    }
}
