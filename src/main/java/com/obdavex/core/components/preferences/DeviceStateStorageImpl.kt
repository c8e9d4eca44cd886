/*
 * Stores a unique id and the service state in one preferences section from the session manager;
 * the state key includes appVersion, so each app version keeps its own value.
 */
package com.obdavex.core.components.preferences

import app.util.getLogTag
import com.obdavex.model.serviceState.ServiceState
import com.obdavex.di.cache.EventBus
import com.obdavex.utils.AppLogger
import java.util.UUID

internal class DeviceStateStorageImpl(
        preferences: SessionPreferencesManager,
        private val rxBus: EventBus,
        private val appVersion: String
) : DeviceStateStorage {
    // flag 0 opens the system preferences
    private val systemPrefs: Preferences = preferences.openPreferences("system_preferences", 0)

    override fun setUniqueId(value: String) {
        systemPrefs.putString("uniqueId", value)
    }

    /**
     * Creates and persists a random UUID when the stored id is missing or empty, so later reads
     * return that same id.
     */
    override fun getUniqueId(): String {
        var id = systemPrefs.getString("uniqueId", null)
        if (id.isNullOrEmpty()) {
            id = UUID.randomUUID().toString()
            systemPrefs.putString("uniqueId", id)
        }
        return id
    }

    override fun getServiceState(): ServiceState {
        return systemPrefs.getEnum("serviceState$appVersion", ServiceStateParser)
    }

    override fun setServiceState(value: ServiceState) {
        // The lock makes compare-and-write one step among setters, so one change is logged and
        // published once.
        synchronized(systemPrefs) {
            if (getServiceState() != value) {
                AppLogger.info(getLogTag(this), "service state changed: $value")
                systemPrefs.putEnum("serviceState$appVersion", value)
                rxBus.publish(ServiceStateHolder(value))
            }
        }
    }
}
