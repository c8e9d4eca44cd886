/*
 * Supplies the database encryption key from session preferences. obtainCipherKey first tries to
 * load and Base64-decode a stored key; only if that yields nothing does it create a random key of
 * the requested size and store it Base64-encoded, so later calls return the same bytes.
 */
package com.obdavex.db.common

import android.util.Base64
import com.obdavex.core.components.preferences.Preferences
import com.obdavex.core.components.preferences.SessionPreferencesManager
import com.obdavex.utils.nullIfEmpty
import java.security.SecureRandom

class PreferencesCipherFactory(
        prefs: SessionPreferencesManager
) : DaoCipherFactory {

    companion object {
        private const val PREF_NAME = "cipher_prefs"
        private const val PREF_VERSION = 1
        private const val KEY = "realm-key"
    }

    private val keyPrefs = prefs.openPreferences(PREF_NAME, PREF_VERSION)

    /**
     * Generates and/or retrieves encryption key.
     *
     * Key is stored Base64-encoded in preferences.
     *
     * @param size The size of generated key.
     */
    override fun obtainCipherKey(size: Int): ByteArray {
        // A stored key is returned as it is, so size only matters when no key has been stored yet.
        val key = loadKey(keyPrefs) ?: generateKey(size, keyPrefs)
        return key
    }

    private fun generateKey(size: Int, preferences: Preferences): ByteArray {
        // SecureRandom fills every byte of the new array.
        val key = ByteArray(size).apply(SecureRandom()::nextBytes)
        // The key is written before it is returned, so the next call finds it through loadKey.
        preferences.putString(KEY, Base64.encodeToString(key, Base64.DEFAULT))
        return key
    }

    private fun loadKey(preferences: Preferences): ByteArray? {
        return preferences
                .getString(KEY)
                ?.nullIfEmpty()
                ?.let { Base64.decode(it, Base64.DEFAULT) }
    }
}
