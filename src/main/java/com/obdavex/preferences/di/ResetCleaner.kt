package com.obdavex.preferences.di

interface ResetCleaner {

	/**
	 * Clears storage after reset.
	 */
	fun clearStorage()

	/**
	 * Clears preferences according to their tags.
	 */
	fun clearResettableKeys()
}
