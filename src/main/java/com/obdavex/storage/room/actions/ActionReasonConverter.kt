package com.obdavex.storage.room.actions

import app.util.toInt
import com.obdavex.db.common.verification.VerificationStatus2

/**
 * Converts the reason between the enum and the integer code it is stored as.
 */
class ActionReasonConverter {

    fun reasonToCode(value: VerificationStatus2): Int {
        return value.toInt()
    }

    fun codeToReason(value: Int): VerificationStatus2 {
        return VerificationStatus2.fromCode(value);
    }
}
