/*
 * Boolean callback that writes a debug log line, tagged through the user settings, with the
 * balance-hidden value it receives.
 */
package com.obdavex.core.components.preferences

import app.util.getLogTag
import com.obdavex.utils.AppLogger

internal class BalanceHiddenLogger(private val userSettings: UserSettingsPreferences) : (Boolean) -> Unit {
    override fun invoke(isHidden: Boolean) {
        AppLogger.debug(userSettings.getLogTag(), "set balance hidden = $isHidden")
    }
}
