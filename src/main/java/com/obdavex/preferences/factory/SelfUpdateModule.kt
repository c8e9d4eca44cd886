/*
 * Builds the self-update settings over a preference store named "self-update-preferences" opened
 * with mode 0, and returns the given repository implementation typed as its interface.
 */
package com.obdavex.preferences.factory

import com.obdavex.core.components.preferences.SessionPreferencesManager

class SelfUpdateModule {

    fun provideSettings(preferences: SessionPreferencesManager): SelfUpdateSettings {
        val p = preferences.openPreferences("self-update-preferences", 0)
        return SelfUpdateSettingsImpl(p)
    }

    fun provideRepository(impl: SelfUpdateRepositoryImpl): SelfUpdateRepository = impl

}
