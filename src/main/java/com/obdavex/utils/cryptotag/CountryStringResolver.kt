/*
 * Maps a string resource id to a variant whose entry name ends with the user's country code, and
 * getText reads the string through that mapping. Country preferences sit behind a dagger Lazy and
 * are fetched on each lookup. Any exception during the lookup is reported and the original id is
 * used.
 */
package com.obdavex.utils.cryptotag

import android.content.Context
import android.content.res.Resources
import com.obdavex.core.components.preferences.UserCountryPreferences
import com.obdavex.core.limits.TextResolver
import com.obdavex.utils.ErrorLogger
import dagger.Lazy
import java.util.Locale

class CountryStringResolver(
    private val countryPrefs: Lazy<UserCountryPreferences>,
    private val resources: Resources,
    private val context: Context) : TextResolver {

    // Looks up a "<entryName>_<country>" string variant, falling back to the given id
    override fun resolveId(resId: Int): Int {
        return try {
            val resourceName = resources.getResourceEntryName(resId)
            // Lower-casing with Locale.ROOT gives the same suffix whatever the device locale:
            // "title" with code "DE" becomes "title_de". A null code yields the suffix "null".
            val countryResourceName = resourceName + "_" + countryPrefs.get()
                .userCountryCode?.toLowerCase(Locale.ROOT)
            val countryResId = resources.getIdentifier(countryResourceName, "string",
                context.packageName)
            // getIdentifier returns 0 when no such resource exists, so the original id is kept.
            if (countryResId > 0) countryResId else resId
        } catch (e: Exception) {
            ErrorLogger.reportException(e)
            resId
        }
    }

    override fun getText(resId: Int): CharSequence = resources.getString(resolveId(resId))
}
