package com.obdavex.storage.room.device

import com.obdavex.utils.Identifiable
import org.joda.time.DateTime

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor.
 */
data class VerifiedDeviceEntity(

        var deviceId: String = "",

        var deviceName: String = "",

        var isCurrent: Boolean = false,

        var dateAdded: DateTime? = null
) : Identifiable<String> {

    // The device id doubles as the entity id
    override val id: String
        get() = deviceId
}
