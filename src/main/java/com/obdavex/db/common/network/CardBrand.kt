/*
 * Maps card brands to integer codes and back again.
 */
package com.obdavex.db.common.network

import app.util.CodedEnum

enum class CardBrand(override val code: Int) : CodedEnum {
    VISA(1),
    MASTERCARD(2),
    UNKNOWN(0);

    companion object {
        /**
         * Any unmatched code, including 0, gives UNKNOWN.
         */
        fun fromCode(code: Int): CardBrand = CardBrand.values()
            .firstOrNull { it.code == code } ?: UNKNOWN
    }
}
