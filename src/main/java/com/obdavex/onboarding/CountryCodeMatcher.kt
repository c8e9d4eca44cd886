package com.obdavex.onboarding

import com.obdavex.model.region.Country
import io.reactivex.functions.Function

internal class CountryCodeMatcher(
        private val countryCode: String
) : Function<List<Country>, Country?> {

    override fun apply(countries: List<Country>): Country? {
        // This is an exact, case-sensitive alpha2 match that returns the first hit, or null when
        // nothing matches.
        return countries.firstOrNull { country ->
            country.alpha2 == countryCode
        }
    }

}
