/*
 * Builds the ExpiryStorageProvider as a TimeTableStore from the given session preferences manager
 * and time source.
 */
package com.obdavex.core.timetable

import com.obdavex.core.cache.TimeSource
import com.obdavex.core.components.preferences.SessionPreferencesManager

class ExpiryModule {

    fun create(
            appPreferences: SessionPreferencesManager,
            obdavexTime: TimeSource
    ): ExpiryStorageProvider {
        return TimeTableStore(appPreferences, obdavexTime)
    }
}
