/*
 * Converts a DbReason to its integer code and back, so reasons can be stored as numbers.
 */
package com.obdavex.storage.room.actions

import app.util.toInt
import com.obdavex.db.common.verification.DbReason

class ActionReasonConverter {

    fun reasonToCode(value: DbReason): Int {
        return value.toInt()
    }

    fun codeToReason(value: Int): DbReason {
        return DbReason.fromCode(value);
    }
}
