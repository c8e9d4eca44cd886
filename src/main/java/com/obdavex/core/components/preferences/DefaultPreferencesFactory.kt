/*
 * Builds preference wrappers: a NestedPreferences scoped by a prefix over a base store, and a
 * UserSettingsPreferences as the app settings.
 */
package com.obdavex.core.components.preferences

class DefaultPreferencesFactory : NestedPreferencesFactory {

    override fun createNestedPreferences(basePreferences: Preferences, prefix: String) =
            NestedPreferences(basePreferences, prefix)

    override fun createAppPreferences(preferences: Preferences): SettingsPreferences = UserSettingsPreferences(preferences)
}
