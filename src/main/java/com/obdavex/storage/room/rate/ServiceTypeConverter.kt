/*
 * Turns a ServiceType into an Int code and back through findByCode.
 */
package com.obdavex.storage.room.rate

import app.util.toInt
import com.obdavex.model.ticker.ServiceType

internal class ServiceTypeConverter {

    fun toCode(value: ServiceType) = value.toInt()

    fun fromCode(code: Int) = ServiceType.Creator.findByCode(code)
}
