/*
 * Builds a SessionManager from the given preferences, bus and analytics providers, adding
 * DbProvider as the database source.
 */
package com.obdavex.session

import com.obdavex.analytics.UserAttributeSink
import com.obdavex.analytics.UserDataMapper
import com.obdavex.di.cache.EventBus
import com.obdavex.core.components.preferences.SessionPreferencesManager
import com.obdavex.core.components.preferences.UserSessionPreferences
import dagger.Lazy

/**
 * [SessionManager] factory.
 */
class UserSessionFactory {

    fun createUserSession(appPreferences: SessionPreferencesManager, sessionPreferences: UserSessionPreferences,
                          analyticsProvider: Lazy<UserAttributeSink>,
                          analyticsModelHelperProvider: Lazy<UserDataMapper>,
                          bus: EventBus) : SessionManager {
        // DbProvider looks up the active storage on every get, so the manager never holds a fixed
        // DaoCache and sees null while no storage is set.
        return SessionManager(
                appPreferences,
                sessionPreferences,
                DbProvider,
                bus,
                analyticsProvider,
                analyticsModelHelperProvider
        )
    }
}
