/*
 * Stores cookies in encrypted shared preferences and changes getAll so that callers listing every
 * entry get each value read back through getString.
 */
package com.obdavex.core.components.network

import android.content.Context
import android.content.SharedPreferences
import com.obdavex.core.components.crypt.DataCipher
import com.obdavex.core.components.crypt.EncryptedSharedPreferences

internal class PersistentCookiePrefs internal constructor(
        internal val context: Context,
        preferences: SharedPreferences,
        internal val dataCipher2: DataCipher)
    : EncryptedSharedPreferences(preferences, dataCipher2) {

    /**
     * Only the keys are taken from the parent's map. Each value is fetched again with getString
     * and a null default, and the parent's key order is kept.
     */
    override fun getAll(): Map<String, *> {
        val encryptedMap = super.getAll()
        val decryptedMap = LinkedHashMap<String, Any?>()

        for (entry in encryptedMap.entries) {
            val key = entry.key
            val `val` = getString(key, null)
            decryptedMap[key] = `val`
        }

        return decryptedMap
    }
}
