/*
 * Boolean callback that writes a debug log line, tagged through the user settings, with the
 * cryptoback onboarding shown value it receives.
 */
package com.obdavex.core.components.preferences

import app.util.getLogTag
import com.obdavex.utils.AppLogger

internal class CryptobackOnboardingLogger(private val userSettings: UserSettingsPreferences) : (Boolean) -> Unit {
    override fun invoke(isShown: Boolean) {
        AppLogger.debug(userSettings.getLogTag(), "set cryptoback onboarding shown = $isShown")
    }
}
