/*
 * Maps stored integer codes to confirmation states; fromCode scans every constant and falls back
 * to UNKNOWN (code 0) when nothing matches.
 */
package com.obdavex.db.common.confirmation

import app.util.CodedEnum

public enum class ConfirmationStatus(override val code: Int) : CodedEnum {

    UNCONFIRMED(1),
    CONFIRMED(2),
    BLOCKED(3),
    UNKNOWN(0);

    public companion object {

        public fun fromCode(code:Int):ConfirmationStatus {
            for(status in values()) {
                if (status.code == code) return status
            }
            return UNKNOWN
        }
    }
}
