/*
 * Per-instance tagged value store; clear empties one instance id's values.
 */
package com.obdavex.cache.di

interface DataCache {

    fun <T : Any> get(instanceId: String, tag: String): T?

    fun <T> put(instanceId: String, tag: String, value: T)

    fun clear(instanceId: String)
}
