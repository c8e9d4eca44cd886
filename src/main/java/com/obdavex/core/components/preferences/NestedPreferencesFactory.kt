/*
 * Contract for creating a prefix-scoped NestedPreferences and the app's SettingsPreferences over a
 * given Preferences store.
 */
package com.obdavex.core.components.preferences

interface NestedPreferencesFactory {
    fun createNestedPreferences(basePreferences: Preferences, prefix: String): NestedPreferences
    fun createAppPreferences(preferences: Preferences): SettingsPreferences
}
