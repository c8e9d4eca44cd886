/*
 * Verified-device entry from the user devices endpoint; is_current has a false default, and
 * added_date is held as a Joda DateTime.
 */
package com.obdavex.services.device.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

data class VerifiedDeviceApiModel(
    @field:JsonProperty("device_id") val deviceId: String,
    @field:JsonProperty("device_name") val deviceName: String,
    @field:JsonProperty("is_current") val isCurrent: Boolean = false,
    @field:JsonProperty("added_date") val dateAdded: DateTime
)
