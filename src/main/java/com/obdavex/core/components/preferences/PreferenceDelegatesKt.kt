/*
 * Extensions that build property delegates over a Preferences instance, with default callbacks
 * that do nothing.
 */
package com.obdavex.core.components.preferences

fun Preferences.longPref(name: String, onChange: (Long) -> Unit = NoOpLongCallback) =
    PreferenceLongProperty(this, name, 0, onChange)

fun Preferences.booleanPref(name: String, defValue: Boolean = false, onChange: (Boolean) -> Unit = NoOpBooleanCallback) =
    BooleanPreferenceProperty(this, name, defValue, onChange)

/**
 * String delegates default to null and to a callback that ignores changes.
 */
fun Preferences.stringNullablePref(
    name: String,
    defValue: String? = null,
    onChange: (String?) -> Unit = EmptyStringHandler
) = ObjectPreferenceProperty<String?>(this, name, defValue, onChange)
