/*
 * Backs a nullable String property with one preference key, reading the default while unset; each
 * write stores the value and calls onChange only when it differs from the stored one.
 */
package com.obdavex.core.components.preferences

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ObjectPreferenceProperty<T : String?>(
    private val inner: Preferences,
    private val key: String,
    private val defaultValue: T?,
    private val onChange: (T) -> Unit
) : ReadWriteProperty<Any, T> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        return inner.getString(key, defaultValue) as T
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val changed = getValue(thisRef, property) != value
        inner.putString(key, value)
        if (changed) {
            onChange(value)
        }
    }
}
