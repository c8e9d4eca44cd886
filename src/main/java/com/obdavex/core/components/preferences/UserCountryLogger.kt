/*
 * String callback that writes a verbose log line, tagged through the user settings, with the user
 * country it receives, including null.
 */
package com.obdavex.core.components.preferences

import app.util.getLogTag
import com.obdavex.utils.AppLogger

internal class UserCountryLogger(private val userSettings: UserSettingsPreferences) : (String?) -> Unit {
    override fun invoke(country: String?) {
        AppLogger.verbose(userSettings.getLogTag(), "store user country = $country")
    }
}
