/*
 * Keeps self-update state in one Preferences instance: a single string for the last version and
 * one long deadline per version under a prefixed key.
 */
package com.obdavex.preferences.factory

import com.obdavex.core.components.preferences.Preferences

class SelfUpdateSettingsImpl(private val preferences: Preferences) : SelfUpdateSettings {

    companion object {
        private const val KEY_IGNORED_VERSION = "self_update_last_version"
        private const val IGNORED_VERSION_KEY_PREFIX = "ignored_to_update_ver_"
    }

    override fun setLastVersion(version: String?) {
        preferences.putString(KEY_IGNORED_VERSION, version)
    }

    override fun setIgnoredUntil(newVersion: String, time: Long) {
        // Each version gets its own key, so deadlines for different versions never overwrite one
        // another.
        val key = IGNORED_VERSION_KEY_PREFIX + newVersion
        preferences.putLong(key, time)
    }

    override fun getIgnoredUntil(newVersion: String): Long {
        val key = IGNORED_VERSION_KEY_PREFIX + newVersion
        // An unknown version reads 0, which counts as no deadline.
        return preferences.getLong(key, 0)
    }

    override fun getLastVersion(defaultVersion: String): String {
        return preferences.getString(KEY_IGNORED_VERSION, defaultVersion)!!
    }

    override fun clear() {
        // Wipes every key in this Preferences instance, not only the keys written here.
        preferences.clear()
    }
}
