/*
 * Stores a single string key in private shared preferences under one fixed entry; setKey
 * overwrites it synchronously and the key property reads it back, giving null until something has
 * been saved.
 */
package com.obdavex.core.components.crypt

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

class SharedPrefsKeyStore(context: Context) : KeyStorage
{
    companion object {
        private const val PREFERENCES_NAME = "wx-key-prefs"
        private const val KEY_KEY = "key"
    }

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    @SuppressLint("ApplySharedPref")
    override fun setKey(key: String)
    {
        prefs.edit().putString(KEY_KEY, key).commit() // save sync
    }

    override val key: String?
        get()
    {
        return prefs.getString(KEY_KEY, null)
    }
}
