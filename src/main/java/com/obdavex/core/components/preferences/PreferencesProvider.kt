/*
 * Opens the settings section for the current session and hands that one object out under each
 * narrower interface it implements.
 */
package com.obdavex.core.components.preferences

import com.obdavex.session.SessionManager

class PreferencesProvider {
    fun createUserPreferences(
        appPreferences: SessionPreferencesManager,
        userSession: SessionManager
    ): SettingsPreferences {
        // The section is looked up by the session id of the given SessionManager.
        return appPreferences.getPrefsSection(userSession.sessionId)
    }

    fun asPushTokenPreferences(preferences: SettingsPreferences): PushTokenStore {
        return preferences
    }

    fun asReferralPreferences(preferences: SettingsPreferences): ReferralPreferences {
        return preferences
    }

    fun asScreenshotPreferences(preferences: SettingsPreferences): ScreenshotPreferences {
        return preferences
    }

    fun asUserCountryPreferences(preferences: SettingsPreferences): UserCountryPreferences {
        return preferences
    }
}
