/*
 * Holds values in memory in a map of maps, keyed first by instance id, then by tag.
 */
package com.obdavex.cache.di

class InMemoryDataCache : DataCache {

    private val tagsByInstance = HashMap<String, MutableMap<String, Any>>()

    override fun <T> put(instanceId: String, tag: String, value: T) {
        // The inner map is created on the first put for an instance id.
        val tagsMap = tagsByInstance[instanceId] ?: HashMap<String, Any>().also {
            tagsByInstance[instanceId] = it
        }
        tagsMap[tag] = value as Any
    }

    override fun clear(instanceId: String) {
        val map = tagsByInstance[instanceId]
        // Empties the instance's map but keeps its entry; unknown ids are ignored.
        map?.clear()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> get(instanceId: String, tag: String): T? {
        val tagsMap: Map<String, *>? = tagsByInstance[instanceId]
        val data: Any? = tagsMap?.get(tag)
        return data as T?
    }
}
