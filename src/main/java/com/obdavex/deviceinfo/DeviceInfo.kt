/*
 * Value holder combining a device id, display name and locale.
 */
package com.obdavex.deviceinfo

import java.util.Locale

data class DeviceInfo(
        val id: String,
        val name: String,
        val locale: Locale
)
