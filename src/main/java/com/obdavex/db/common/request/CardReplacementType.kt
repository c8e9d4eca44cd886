/*
 * Coded enum of card replacement kinds; fromCode returns the constant whose code matches, so 1
 * gives MC_REPLACEMENT_WITH_FREE_VISA and any other code gives UNKNOWN.
 */
package com.obdavex.db.common.request

import app.util.CodedEnum

/**
 * Represents a type of card replacement
 */
public enum class CardReplacementType(override val code: Int) : CodedEnum {

    MC_REPLACEMENT_WITH_FREE_VISA(1),
    UNKNOWN(0)
    ;

    public companion object {
        public fun fromCode(code:Int): CardReplacementType {
            for (type in values()) {
                if (type.code == code) return type;
            }
            return UNKNOWN;
        }
    }
}
