/*
 * Keeps the login-tracked flag and UTM campaign values in a private preferences file opened
 * through the session preferences manager. UTM values sit under the keys listed in a string set
 * stored at UTM_KEYS. utm reads only the listed keys that start with the analytics prefix and
 * strips that prefix. clearUtm removes every listed key and then the list itself.
 */
package com.obdavex.analytics

import android.content.Context
import com.obdavex.analytics.model.CampaignParams
import com.obdavex.core.components.preferences.SessionPreferencesManager
import com.obdavex.core.components.preferences.Preferences
import com.obdavex.core.components.preferences.booleanPref

class PreferencesAnalyticsStorage constructor(appPreferences: SessionPreferencesManager) : AnalyticsStorage {
    private val preferences: Preferences = appPreferences.openPreferences(Prefs.UTM, Context.MODE_PRIVATE)

    override var isUserLoginTracked: Boolean by preferences.booleanPref(Prefs.USER_LOGIN_TRACKED)

    override val utm: CampaignParams?
        get() {
            // If no key list was ever stored, there is no UTM data to read.
            val keys = preferences.getStringSet(Prefs.UTM_KEYS, null) ?: return null
            var params: CampaignParams? = null
            keys.forEach {
                // Listed keys without the prefix are skipped here but are still removed by
                // clearUtm.
                if (it.startsWith(Prefs.UTM_ANALYTICS_KEY)) {
                    val value = preferences.getString(it, null)
                    if (!value.isNullOrEmpty()) {
                        // Created only once a stored UTM value is found
                        if (params == null) params = CampaignParams()
                        // For example, the listed key "analytics_utm_source" holding "x" becomes
                        // the entry "source" -> "x".
                        params?.put(it.substring(Prefs.UTM_ANALYTICS_KEY.length), value)
                    }
                }
            }

            // This is null, not an empty CampaignParams, when no listed key holds a non-empty value.
            return params;
        }

    override fun clearUtm() {
        preferences.getStringSet(Prefs.UTM_KEYS, null)
            ?.let { keys ->
                keys.forEach {
                    preferences.remove(it)
                }
                // The list is removed last, after every key it names is gone; with no list stored,
                // nothing is removed.
                preferences.remove(Prefs.UTM_KEYS)
            }
    }

    companion object {

        private object Prefs {
            const val UTM = "analytics-utm-pref"
            const val UTM_KEYS = "analytics_utmkeys_"
            const val UTM_ANALYTICS_KEY = "analytics_utm_"
            const val USER_LOGIN_TRACKED = "user_login_tracked"
        }

    }
}
