package obdavex.android.os

import android.os.Build

fun isManufacturer(manufacturer: Manufacturer): Boolean {
    return when {
        // brandName must be uppercase, since only the Build fields are uppercased.
        Build.MANUFACTURER?.toUpperCase()?.contains(manufacturer.brandName) == true -> true
        Build.BRAND?.toUpperCase()?.contains(manufacturer.brandName) == true -> true
        Build.MODEL?.toUpperCase()?.contains(manufacturer.brandName) == true -> true
        else -> false
    }
}
