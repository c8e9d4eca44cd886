/*
 * Read-only style map view over a prepared entry set, built by EncryptedSharedPreferences.getAll.
 * Every override just calls AbstractMap, so lookups, key and value views and removals all work
 * through the given entries.
 */
package com.obdavex.core.components.crypt

import java.util.AbstractMap

class EncryptedPreferencesMap
/**
 * @param entries - preferences entries
 */
(override val entries: MutableSet<MutableMap.MutableEntry<String, Any>>) : AbstractMap<String, Any>() {

    // AbstractMap scans the entries one at a time comparing keys, so lookups take time linear in
    // the number of entries.
    override fun containsKey(key: String): Boolean {
        return super.containsKey(key)
    }

    override operator fun get(key: String): Any? {
        return super.get(key)
    }

    override fun getOrDefault(key: String, defaultValue: Any): Any {
        return super.getOrDefault(key, defaultValue)
    }

    override val keys: MutableSet<String>
        get() = super.keys

    override fun remove(key: String): Any? {
        return super.remove(key)
    }

    override fun remove(key: String, value: Any): Boolean {
        return super.remove(key, value)
    }

    override val values: MutableCollection<Any>
        get() = super.values
}
