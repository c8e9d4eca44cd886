/*
 * Creates a StringSetStore on top of a given Preferences instance.
 */
package com.obdavex.core.components.preferences

interface StoreFactory {
    fun createStore(preferences: Preferences): StringSetStore
}
