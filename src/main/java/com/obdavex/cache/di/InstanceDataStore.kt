/*
 * Adapts the shared DataCache to one view by fixing the instance id on every put and get.
 */
package com.obdavex.cache.di

class InstanceDataStore(private val dataCache: DataCache, private val viewInstanceId: String): ViewDataStore {

    override fun <T> put(tag: String, value: T) {
        dataCache.put(viewInstanceId, tag, value)
    }

    override fun <T : Any> get(tag: String): T? {
        return dataCache.get(viewInstanceId, tag)
    }
}
