/*
 * Coded enum of address states; fromCode walks the constants in order and returns UNKNOWN for 0 or
 * for any code outside 1 to 3.
 */
package com.obdavex.db.common.request.status

import app.util.CodedEnum

/**
 * Address status
 */
public enum class AddressStatus(override val code: Int): CodedEnum {

    EMPTY(1),
    ADDRESS_DRAFT(2),
    COMPLETED(3),
    UNKNOWN(0);


    public companion object {

        public fun fromCode(code:Int):AddressStatus {
            for(status in values()) {
                if (status.code == code) return status
            }
            return UNKNOWN
        }
    }
}
