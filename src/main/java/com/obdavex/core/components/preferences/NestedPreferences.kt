/*
 * Gives a prefix-scoped view over a shared Preferences store. Each read, write and remove adds a
 * fixed prefix to the key and passes the call to the base store, so each scope writes under its
 * own keys. getAllKeys recovers this scope's keys from the base store, and clear removes them.
 */
package com.obdavex.core.components.preferences

import com.obdavex.utils.Identifiable

class NestedPreferences(
        private val basePreferences: Preferences,
        prefix: String
) : Preferences {

    // Every key of this instance is stored in the base preferences under this prefix.
    private val keyPrefix: String = "__nested_pr_${prefix}_"

    /**
     * Example: prefix "cards" and key "pin" give "__nested_pr_cards_pin".
     */
    private fun prefixKey(key: String) = "$keyPrefix$key"

    override fun clear() {
        // getAllKeys returns keys without the prefix, so remove adds it back before deleting from
        // the base store.
        getAllKeys().forEach { remove(it) }
    }

    override fun getBoolean(key: String, defaultValue: Boolean) =
            basePreferences.getBoolean(prefixKey(key), defaultValue)


    override fun getLong(key: String, defaultValue: Long) =
            basePreferences.getLong(prefixKey(key), defaultValue)

    override fun getString(key: String, defaultValue: String?) =
            basePreferences.getString(prefixKey(key), defaultValue)

    override fun getStringSet(key: String, defaultValue: Set<String>?) =
        basePreferences.getStringSet(prefixKey(key), defaultValue)

    override fun putBoolean(key: String, value: Boolean) =
            basePreferences.putBoolean(prefixKey(key), value)

    override fun putLong(key: String, value: Long) =
            basePreferences.putLong(prefixKey(key), value)

    override fun putString(key: String, value: String?) =
            basePreferences.putString(prefixKey(key), value)

    override fun putStringSet(key: String, value: Set<String>?) {
        basePreferences.putStringSet(prefixKey(key), value)
    }

    override fun <T> putEnum(key: String, value: T) where T : Enum<T>, T : Identifiable<String> {
        basePreferences.putEnum(prefixKey(key), value)
    }

    override fun <T> getEnum(key: String, creator: (String) -> T): T where T : Enum<T>, T : Identifiable<String> {
        return basePreferences.getEnum(prefixKey(key), creator)
    }

    override fun remove(vararg keys: String) {
        // Each key gets the prefix on its own, and the whole batch goes to the base store in one
        // call.
        basePreferences.remove(*keys.map(::prefixKey).toTypedArray())
    }

    override fun getAllKeys(): Set<String> {
        // Base keys without the prefix are dropped, and the rest have the prefix stripped, so
        // "__nested_pr_cards_pin" becomes "pin".
        return basePreferences.getAllKeys()
                .filter { it.startsWith(keyPrefix) }
                .map { it.substring(startIndex = keyPrefix.length) }
                .toSet()
    }
}
