/*
 * Converts confirmation statuses to integer codes and back, handing each direction to
 * ConfirmationStatus helpers.
 */
package com.obdavex.storage.room.externalCard

import app.util.toInt
import com.obdavex.db.common.confirmation.ConfirmationStatus

class ExternalCardStatusConverter {

    fun toCode(value: ConfirmationStatus): Int = value.toInt()

    fun fromCode(code: Int): ConfirmationStatus = ConfirmationStatus.fromCode(code)

}
