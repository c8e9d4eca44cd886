/*
 * Checks whether the device's manufacturer, brand or model contains the given manufacturer's brand
 * name.
 */
package obdavex.android.os

import android.os.Build
import java.util.Locale

fun isManufacturer(manufacturer: Manufacturer): Boolean {
    return when {
        // Upper-casing with Locale.ROOT makes the match ignore case and the device locale, because
        // brand names are stored in upper case.
        Build.MANUFACTURER?.toUpperCase(Locale.ROOT)?.contains(manufacturer.brandName) == true -> true
        Build.BRAND?.toUpperCase(Locale.ROOT)?.contains(manufacturer.brandName) == true -> true
        Build.MODEL?.toUpperCase(Locale.ROOT)?.contains(manufacturer.brandName) == true -> true
        else -> false
    }
}
