/*
 * Builds each store as a new TagIndexImpl over the given preferences.
 */
package com.obdavex.core.components.preferences

class StoreFactoryImpl : StoreFactory {
    override fun createStore(preferences: Preferences): StringSetStore {
        return TagIndexImpl(preferences)
    }
}
