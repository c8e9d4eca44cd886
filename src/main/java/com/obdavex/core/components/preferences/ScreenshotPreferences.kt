/*
 * Read-write Boolean flag for whether screenshot protection is enabled.
 */
package com.obdavex.core.components.preferences

interface ScreenshotPreferences {
    var isScreenshotProtectionEnabled: Boolean
}
