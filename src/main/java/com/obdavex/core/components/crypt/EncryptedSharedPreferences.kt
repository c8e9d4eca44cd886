/*
 * Wraps a SharedPreferences so that every value is written as a string through EncryptedEditor and
 * read back through dataCipher.decryptWithKey. Reads flow from a getter through
 * getDecryptedOrDefault and safeDecode to decryptValue, which checks valueCache, keyed by the
 * stored text, before calling the cipher. getString and getStringSet first run checkKeyMarker,
 * which clears the whole store and writes a new marker when the existing one is absent or does not
 * decode to itself. Numeric and boolean getters parse the decoded string and fall back to the
 * default on malformed numbers. Keys are never transformed, so contains and listeners work on raw
 * keys.
 */
package com.obdavex.core.components.crypt

import android.content.SharedPreferences
import app.util.getLogTag
import com.obdavex.utils.AppLogger
import com.obdavex.utils.ErrorLogger
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * Proxy SharedPreferences that encrypts all values and decrypts them on retrieval
 */
open class EncryptedSharedPreferences
/**
 * @param preferences - input shared preferences implementation
 * @param dataCipher - data cipher
 */
(private val preferences: SharedPreferences, private val dataCipher: DataCipher) : SharedPreferences {

    // Maps stored text to its decrypted string. A ConcurrentHashMap lets concurrent readers share
    // it, and it is emptied whenever a marker reset runs.
    private val valueCache = ConcurrentHashMap<String, String>()

    /**
     * If the key marker is missing or can't be read back,
     * all preferences are dropped and a fresh marker is stored
     */
    private fun checkKeyMarker() {
        val hasKeyMarker: String?
        if (contains(KEY_MARKER)) {
            val encryptedMarker = preferences.getString(KEY_MARKER, null)
            hasKeyMarker = try {
                decryptValue(encryptedMarker, null)
            } catch (e: Exception) {
                AppLogger.errorWithException(getLogTag(), "failed to parse pref key", e)
                // On a decrypt failure, hasKeyMarker becomes the raw stored text when
                // isKeyMarkerValid returns false, and null otherwise. The comparison below then
                // decides whether to reset.
                if (!isKeyMarkerValid()) {
                    // the local keystore has been damaged: restart one from scratch
                    encryptedMarker
                } else {
                    null
                }
            }

        } else {
            hasKeyMarker = null
        }
        // For example, a missing marker gives null, which differs from KEY_MARKER, so every entry
        // is cleared and the marker is written again. The two edits are applied in this order.
        if (hasKeyMarker != KEY_MARKER) {
            // current key was not initialized correctly or can't be restored
            // clear all preferences
            edit().clear().apply()
            // and store a fresh key marker
            edit().putString(KEY_MARKER, KEY_MARKER).apply()
            // Cached plaintexts belong to entries that were just removed, so they are dropped as
            // well.
            clearCache()
        }
    }

    // Any CryptionException from either cipher call is reported and counts as invalid.
    private fun isKeyMarkerValid(): Boolean {
        try {
            val decrypted = dataCipher.decryptWithKey(dataCipher.decrypt(KEY_MARKER))
            return KEY_MARKER == decrypted
        } catch (e: CryptionException) {
            ErrorLogger.reportException(e)
            return false
        }

    }

    private fun getDecryptedOrDefault(key: String, defValue: String?): String? {
        // Absent keys return defValue without touching the cipher. For example, getInt with
        // default 5 on a missing key passes "5" through and parses it back to 5.
        if (contains(key)) {
            val encrypted = preferences.getString(key, defValue)
            return safeDecode(encrypted, defValue)
        }
        return defValue
    }

    override fun contains(key: String): Boolean {
        return preferences.contains(key)
    }

    // Each call wraps a fresh underlying editor, so nothing is stored until that editor's apply or
    // commit is called.
    override fun edit(): SharedPreferences.Editor {
        return EncryptedEditor(dataCipher, preferences.edit())
    }

    // Copies every underlying entry except the marker, keeping their order, and wraps each one in
    // EncryptedEntry. No decryption happens here.
    override fun getAll(): Map<String, *> {
        val all = preferences.all
        val map = LinkedHashMap<String, Any?>()
        for ((key, value) in all) {
            if (KEY_MARKER != key) {
                map[key] = value
            }
        }
        val entries = map.entries
        val encryptedEntries = ArrayList<MutableMap.MutableEntry<String, Any>>(entries.size)
        for (entry in entries) {
            encryptedEntries.add(EncryptedEntry(entry))
        }
        return EncryptedPreferencesMap(encryptedEntries.toMutableSet())
    }

    // parseBoolean returns true only for "true" in any letter case. A value that cannot be decoded
    // is returned as its stored text and so reads as false, not as defValue.
    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        val string = getDecryptedOrDefault(key, defValue.toString())
        return java.lang.Boolean.parseBoolean(string)
    }

    // A null decode becomes "", which makes parseFloat throw. The NumberFormatException is
    // reported and defValue is kept.
    override fun getFloat(key: String, defValue: Float): Float {
        var ret = defValue
        try {
            val string = getDecryptedOrDefault(key, defValue.toString())
            ret = java.lang.Float.parseFloat(string ?: "")
        } catch (e: NumberFormatException) {
            ErrorLogger.reportException(e)
        }

        return ret
    }

    // Uses the same parsing and fallback as getFloat.
    override fun getInt(key: String, defValue: Int): Int {
        var ret = defValue
        try {
            val string = getDecryptedOrDefault(key, defValue.toString())
            ret = Integer.parseInt(string ?: "")
        } catch (e: NumberFormatException) {
            ErrorLogger.reportException(e)
        }

        return ret
    }

    // Uses the same parsing and fallback as getFloat.
    override fun getLong(key: String, defValue: Long): Long {
        var ret = defValue
        try {
            val string = getDecryptedOrDefault(key, defValue.toString())
            ret = java.lang.Long.parseLong(string ?: "")
        } catch (e: NumberFormatException) {
            ErrorLogger.reportException(e)
        }

        return ret
    }

    // The marker check can wipe every entry before this lookup. The boolean and numeric getters do
    // not run this check.
    override fun getString(key: String, defValue: String?): String? {
        checkKeyMarker()

        return getDecryptedOrDefault(key, defValue)
    }

    override fun getStringSet(key: String, defValues: Set<String>?): Set<String>? {
        checkKeyMarker()
        val encryptedValues = preferences.getStringSet(key, defValues)

        // Kotlin == compares contents, so a stored set equal to defValues returns defValues
        // without any decoding.
        if (encryptedValues == null || encryptedValues == defValues || encryptedValues.isEmpty()) {
            return defValues
        }

        // Elements that cannot be decoded are kept as their stored text. The result is always a
        // new HashSet.
        val tmp = encryptedValues.map { value -> safeDecode(value) }
                .filterNotNull()
                .map { item -> item }

        return tmp.toHashSet()
    }

    // The listener is registered on the underlying store, so callbacks receive that instance and
    // raw keys, not this proxy.
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(
            listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    @Throws(CryptionException::class)
    private fun decryptValue(value: String?, defaultValue: String?): String? {
        if (value == null) {
            return defaultValue
        }
        // EncryptedEditor stores empty strings unchanged, so they are returned without being
        // decrypted or cached.
        if (value.isEmpty()) {
            return value
        }
        val cached = getCachedValue(value)
        if (cached != null) {
            return cached
        }
        val decrypted = dataCipher.decryptWithKey(value)
        cacheValue(value, decrypted)
        return decrypted
    }

    // Only CryptionException is caught. Other exceptions from the cipher propagate to the caller.
    private fun safeDecode(value: String?, defaultValue: String? = null): String? {
        try {
            return decryptValue(value, defaultValue)
        } catch (e: CryptionException) {
            ErrorLogger.reportException(e)
        }

        // Reached only after a CryptionException, and returns the stored text itself rather than
        // defaultValue.
        return value
    }

    private fun getCachedValue(key: String?): String? {
        return if (key == null) null else valueCache[key]
    }

    private fun clearCache() {
        valueCache.clear()
    }

    private fun cacheValue(key: String?, value: String?) {
        if (key == null) {
            return
        }

        // drop the whole cache once it holds more than 100 items
        if (valueCache.size > 100) {
            // The size is checked before inserting. At 100 entries an insert makes 101, and the
            // next insert clears first, so with a single thread the map peaks at 101 entries.
            clearCache()
        }

        // ConcurrentHashMap rejects null values, so a null result removes any cached entry instead
        // of storing it.
        if (value != null) {
            valueCache[key] = value
        } else {
            removeCachedValue(key)
        }
    }

    private fun removeCachedValue(key: String?) {
        if (key == null) {
            return
        }

        valueCache.remove(key)
    }

    // Every typed put converts its value with toString and stores it through the wrapped editor's
    // putString, which is why the getters parse strings. Each put returns this, so calls can be
    // chained before apply or commit.
    class EncryptedEditor
    /**
     * @param dataCipher - encrypter & decrypter implementation
     * @param editor - default shared prefs editor
     */
    (private val dataCipher: DataCipher, private val editor: SharedPreferences.Editor) : SharedPreferences.Editor {

        // Null and empty values pass through unchanged. On a CryptionException the exception is
        // reported and the input is returned unchanged.
        private fun encryptValue(value: String?): String? {
            return if (value == null || value.isEmpty()) {
                value
            } else try {
                dataCipher.decrypt(value)
            } catch (e: CryptionException) {
                ErrorLogger.reportException(e)
                value
            }
        }


        override fun apply() {
            editor.apply()
        }

        override fun clear(): SharedPreferences.Editor {
            editor.clear()
            return this
        }

        override fun commit(): Boolean {
            return editor.commit()
        }

        override fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor {
            editor.putString(key, encryptValue(java.lang.Boolean.toString(value)))
            return this
        }

        override fun putFloat(key: String, value: Float): SharedPreferences.Editor {
            editor.putString(key, encryptValue(java.lang.Float.toString(value)))
            return this
        }

        override fun putInt(key: String, value: Int): SharedPreferences.Editor {
            editor.putString(key, encryptValue(Integer.toString(value)))
            return this
        }

        override fun putLong(key: String, value: Long): SharedPreferences.Editor {
            editor.putString(key, encryptValue(java.lang.Long.toString(value)))
            return this
        }

        override fun putString(key: String, value: String?): SharedPreferences.Editor {
            editor.putString(key, encryptValue(value))
            return this
        }

        override fun putStringSet(key: String, values: Set<String>?): SharedPreferences.Editor {
            // A null set leaves any existing entry untouched instead of removing it.
            if (values != null) {
                val hashSet = values.map { value -> encryptValue(value) }
                editor.putStringSet(key, hashSet.toHashSet())
            }
            return this
        }

        override fun remove(key: String): SharedPreferences.Editor {
            editor.remove(key)
            return this
        }
    }

    companion object {

        /**
         * checkKeyMarker stores this under itself as both key and value, and getAll hides it.
         */
        private const val KEY_MARKER = "___________wrx_key"
    }
}
