/*
 * Backs a Long property with a Preferences key. Reads return the stored value or the default.
 * Every write stores the value, but onChange runs only when the value differs from the one read
 * before the write.
 */
package com.obdavex.core.components.preferences

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PreferenceLongProperty(
        private val preferences: Preferences,
        private val key: String,
        private val defaultValue: Long,
        private val onChange: (Long) -> Unit
) : ReadWriteProperty<Any, Long> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Long {
        return preferences.getLong(key, defaultValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
        // Example: if the stored value is 5, writing 5 still stores it but skips onChange.
        val hasChanged = getValue(thisRef, property) != value
        preferences.putLong(key, value)
        if (hasChanged) {
            onChange(value)
        }
    }
}
