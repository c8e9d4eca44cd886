/*
 * Maps card delivery types to integer codes and back again.
 */
package com.obdavex.db.common.entity

import app.util.CodedEnum

enum class CardDeliveryType(override val code: Int) : CodedEnum {
    VIRTUAL(1),
    PLASTIC(2),
    UNKNOWN(0);

    companion object {
        /**
         * Any unmatched code, including 0, falls back to UNKNOWN.
         */
        fun fromCode(code: Int): CardDeliveryType = CardDeliveryType.values()
            .firstOrNull { it.code == code } ?: UNKNOWN
    }
}
