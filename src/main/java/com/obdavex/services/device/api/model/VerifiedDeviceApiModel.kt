package com.obdavex.services.device.api.model

import c.g.a.a.w
import org.joda.time.DateTime

/**
 * Only isCurrent has a default value, false; every other field is required.
 */
data class VerifiedDeviceApiModel(
    @field:w("device_id") val deviceId: String,
    @field:w("device_name") val deviceName: String,
    @field:w("is_current") val isCurrent: Boolean = false,
    @field:w("added_date") val dateAdded: DateTime
)
