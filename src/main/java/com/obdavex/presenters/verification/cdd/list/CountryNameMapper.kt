/*
 * Turns a Country into its region display name from its alpha2 code, in the default locale.
 */
package com.obdavex.presenters.verification.cdd.list

import com.obdavex.model.region.Country
import java.util.Locale

internal object CountryNameMapper : (Country) -> String {

    override fun invoke(country: Country): String = Locale("", country.alpha2).displayName
}
