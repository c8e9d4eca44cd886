/*
 * Maps the stored verification codes 0 to 9 to named statuses and back through code and fromCode.
 */
package com.obdavex.db.common.request.status

import app.util.CodedEnum

public enum class DbVerificationStatus(override val code: Int) : CodedEnum {

    /**
     * Each constant's ordinal is its code minus one, so VERIFIED has ordinal 2 but code 3; persist
     * code, never ordinal.
     */
    UNVERIFIED(1),
    PENDING(2),
    VERIFIED(3),
    PFRAUD(4),
    FRAUD(5),
    ADDRESS_UNVERIFIED(6),
    ADDITIONAL_DOCUMENTS_REQUIRED(7),
    VERIFICATION_ATTEMPTS_EXCEEDED(8),
    ADDITIONAL_INFO_REQUIRED(9),

    /**
     * UNKNOWN is declared last (ordinal 9) but holds code 0, so code 0 matches it directly as well
     * as through the fallback.
     */
    UNKNOWN(0);


    companion object {

        /**
         * Scans every constant; any code outside 0..9, for example 12, returns UNKNOWN instead of
         * throwing.
         */
        fun fromCode(code:Int):DbVerificationStatus {
            for(status in values()) {
                if (status.code == code) return status
            }
            return UNKNOWN
        }
    }
}
