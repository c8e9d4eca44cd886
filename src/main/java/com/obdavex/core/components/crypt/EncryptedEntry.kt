/*
 * Adapts a preference map entry with a nullable value to a non-null entry type and forwards the
 * wrapped entry's key. EncryptedSharedPreferences.getAll wraps each stored entry in it before
 * building an EncryptedPreferencesMap.
 */
package com.obdavex.core.components.crypt

import com.obdavex.utils.ErrorLogger

class EncryptedEntry
/**
 * @param entry - entry to wrap
 */
(private val entry: MutableMap.MutableEntry<String, Any?>) : MutableMap.MutableEntry<String, Any> {

    override val key: String
        get() = entry.key

    override val value: Any
        get() {
            val exception = UnsupportedOperationException("not implemented")
            ErrorLogger.reportException(exception)
            return Unit
        }

    override fun setValue(newValue: Any): Any {
        val exception = UnsupportedOperationException("not implemented")
        ErrorLogger.reportException(exception)
        return Unit
    }
}
