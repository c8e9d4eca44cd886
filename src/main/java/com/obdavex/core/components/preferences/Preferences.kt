/*
 * Storage abstraction for key-value settings by primitive type; enums are stored through their
 * string id and rebuilt by a caller-supplied creator.
 */
package com.obdavex.core.components.preferences

import com.obdavex.utils.Identifiable

interface Preferences {

    fun getString(key: String, defValue: String? = null): String?

    fun getStringSet(key: String, defValue: Set<String>?): Set<String>?

    fun getLong(key: String, defValue: Long): Long

    fun getBoolean(key: String, defValue: Boolean): Boolean

    fun putString(key: String, value: String?)

    fun putStringSet(key: String, defValue: Set<String>?)

    fun putBoolean(key: String, value: Boolean)

    fun putLong(key: String, value: Long)

    @JvmSuppressWildcards
    fun<T : Enum<T>> putEnum(key: String, value: T) where  T : Identifiable<String>

    /**
     * The creator maps the stored string id back to an enum constant, so putEnum and getEnum must
     * share one id scheme.
     */
    @JvmSuppressWildcards
    fun<T : Enum<T>> getEnum(key: String, creator:(String)->T): T where T : Identifiable<String>

    fun remove(vararg keys: String)

    fun clear()

    fun getAllKeys(): Set<String>
}
