/*
 * Backs a Boolean property with one preference key, giving the default while the key is unset and
 * calling onChange only when a write alters the stored value.
 */
package com.obdavex.core.components.preferences

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BooleanPreferenceProperty(
    private val inner: Preferences,
    private val key: String,
    private val defaultValue: Boolean,
    private val onChange: (Boolean) -> Unit
) : ReadWriteProperty<Any, Boolean> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        return inner.getBoolean(key, defaultValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        // Read before the put so the comparison still sees the old value.
        val changed = getValue(thisRef, property) != value
        inner.putBoolean(key, value)
        if (changed) {
            onChange(value)
        }
    }

}
