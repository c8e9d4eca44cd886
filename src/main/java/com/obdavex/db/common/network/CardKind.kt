/*
 * Maps card kinds to integer codes and back again.
 */
package com.obdavex.db.common.network

import app.util.CodedEnum

enum class CardKind(override val code: Int) : CodedEnum {
    PERSONAL(1),
    VIRTUAL(2),
    UNKNOWN(0);

    companion object {
        /**
         * Any code other than 1 or 2 gives UNKNOWN.
         */
        fun fromCode(code: Int): CardKind = CardKind.values().firstOrNull { it.code == code }
            ?: UNKNOWN
    }
}
