/*
 * String callback that writes a debug log line, tagged through the user settings, with the
 * referrer nickname it receives, including null.
 */
package com.obdavex.core.components.preferences

import app.util.getLogTag
import com.obdavex.utils.AppLogger

internal class ReferrerNicknameLogger(private val userSettings: UserSettingsPreferences) : (String?) -> Unit {
    override fun invoke(nickname: String?) {
        AppLogger.debug(userSettings.getLogTag(), "set referrer nickname = $nickname")
    }
}
