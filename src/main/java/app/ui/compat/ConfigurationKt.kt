/*
 * Picks the configuration's primary locale on both old and new API levels, then pairs its language
 * with an ISO country code to get a country name.
 */
package app.ui.compat

import android.content.res.Configuration
import com.obdavex.utils.SdkVersion
import java.util.Locale

@Suppress("DEPRECATION")
fun Configuration.getLocale(): Locale? =
    if (SdkVersion.isAtLeastNougat()) locales.get(0) else locale

/**
 * Returns country name of given [isoCode].
 */
fun Configuration.getCountryName(isoCode: String): String? {
    if (isoCode.isEmpty()) return null
    val locale = getLocale()
    return if (locale != null) Locale(locale.language, isoCode).displayCountry else null
}
