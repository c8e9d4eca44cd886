/*
 * Maps account freeze reasons to integer codes and back again.
 */
package com.obdavex.db.common.network

import app.util.CodedEnum

enum class AccountFreezeReason(override val code: Int) : CodedEnum {
    NONE(0),
    NO_CARDS(1),
    NEGATIVE_BALANCE(2),
    FRAUD(3);

    companion object {
        /**
         * An unmatched code gives NONE, the same result as code 0.
         */
        fun fromCode(code: Int): AccountFreezeReason = AccountFreezeReason.values()
            .firstOrNull { it.code == code } ?: NONE
    }
}
