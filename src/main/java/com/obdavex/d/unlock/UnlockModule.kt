/*
 * Provides the unlock Preferences opened from the session preferences manager, and exposes
 * UnlockServiceImpl as UnlockService.
 */
package com.obdavex.d.unlock

import com.obdavex.core.components.preferences.Preferences
import com.obdavex.core.components.preferences.SessionPreferencesManager

class UnlockModule {


    fun getUnlockPreferences(
            preferences: SessionPreferencesManager): Preferences =
            preferences.openPreferences("__pn_local_prefs", 3)


    fun getUnlockService(unlockService: UnlockServiceImpl): UnlockService = unlockService

}
