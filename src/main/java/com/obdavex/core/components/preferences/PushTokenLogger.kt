/*
 * String callback that writes a debug log line, tagged through the user settings, with the sent
 * push token it receives, including null.
 */
package com.obdavex.core.components.preferences

import app.util.getLogTag
import com.obdavex.utils.AppLogger

internal class PushTokenLogger(private val userSettings: UserSettingsPreferences) : (String?) -> Unit {
    override fun invoke(token: String?) {
        AppLogger.debug(userSettings.getLogTag(),"set sent push token = $token")
    }
}
