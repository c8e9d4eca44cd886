/*
 * Implements Preferences over an Android SharedPreferences, with each write applied asynchronously
 * through apply(). At construction it registers a forwarder that pushes changed keys into subject,
 * a PublishSubject, so observers see only keys changed after they subscribe.
 */
package com.obdavex.core.components.preferences

import android.content.SharedPreferences
import com.obdavex.utils.Identifiable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class RxSharedPreferences(private val sharedPreferences: SharedPreferences) : Preferences {

    /**
     * Kept in a field because SharedPreferences holds registered listeners weakly; a listener held
     * nowhere else could be collected and stop forwarding.
     */
    private val changeForwarder = PreferenceChangeForwarder(
        this
    )

    init {
        sharedPreferences.registerOnSharedPreferenceChangeListener(
            changeForwarder
        )
    }

    internal val subject: Subject<String> = PublishSubject.create<String>()

    override fun putBoolean(
        key: String,
        value: Boolean
    ) = sharedPreferences.edit().putBoolean(key, value).apply()

    override fun putLong(key: String, value: Long) = sharedPreferences.edit().putLong(key, value).apply()

    override fun putString(key: String, value: String?) = sharedPreferences.edit().putString(key, value).apply()

    override fun putStringSet(key: String, defValue: Set<String>?) =
        sharedPreferences.edit().putStringSet(key, defValue).apply()

    /**
     * Only value.id is written, so constants can be renamed without breaking stored data as long
     * as their ids stay fixed.
     */
    override fun<T : Enum<T>> putEnum(key: String, value: T) where T : Identifiable<String> = sharedPreferences.edit().putString(key, value.id).apply()

    /**
     * Folds all keys into one editor so the removals land together in a single apply().
     */
    override fun remove(vararg keys: String) = keys.fold(sharedPreferences.edit(), { editor, key ->
        editor.remove(key)
    }).apply()

    override fun clear() = sharedPreferences.edit().clear().apply()

    override fun getBoolean(
        key: String,
        defValue: Boolean
    ): Boolean = sharedPreferences.getBoolean(key, defValue)

    override fun getLong(key: String, defValue: Long): Long {
        return sharedPreferences.getLong(key, defValue)
    }

    override fun getAllKeys(): Set<String> {
        return sharedPreferences.all.keys
    }

    override fun getString(key: String, defValue: String?) = sharedPreferences.getString(key, defValue)

    override fun getStringSet(key: String, defValue: Set<String>?) = sharedPreferences.getStringSet(key, defValue)

    override fun<T : Enum<T>> getEnum(key: String, creator: (String) -> T): T where T : Identifiable<String> {
        // An unset key reaches creator as an empty string rather than null.
        val id = sharedPreferences.getString(key, "") ?: ""
        return creator(id)
    }


}
