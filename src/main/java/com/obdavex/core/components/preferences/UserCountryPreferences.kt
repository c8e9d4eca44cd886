/*
 * Read-write nullable slot for the user's country code.
 */
package com.obdavex.core.components.preferences

interface UserCountryPreferences {
    var userCountryCode: String?
}
