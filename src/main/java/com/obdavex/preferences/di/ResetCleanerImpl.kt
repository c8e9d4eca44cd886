/*
 * Clears preference keys whose tag value contains "remove_on_reset" and empties the DAO cache; the
 * two calls share no state and can run in either order.
 */
package com.obdavex.preferences.di

import com.obdavex.core.components.preferences.SessionPreferencesManager
import com.obdavex.db.common.DaoCache
import com.obdavex.db.common.StorageException
import com.obdavex.utils.ErrorLogger

import dagger.Lazy

class ResetCleanerImpl(
	private val appPreferences: SessionPreferencesManager,
	private val storage: Lazy<DaoCache>
) : ResetCleaner {

	override fun clearResettableKeys() {
		appPreferences.getTagMap()
			.forEach { (key, value) ->
				if (value.contains("remove_on_reset")) {
					appPreferences.clearPreferences(key)
				}
			}
	}

	override fun clearStorage() {
		try {
			// Lazy defers creating the cache until the first clear; a StorageException is logged,
			// not rethrown.
			storage.get().clear()
		} catch (e: StorageException) {
			ErrorLogger.reportException(e)
		}
	}
}
