package com.obdavex.onboarding

import app.common.util.optional.Optional
import app.common.util.optional.toOptional
import com.obdavex.model.region.Country
import io.reactivex.functions.Function

internal class CountryCodeMatcher(
        private val countryCode: String
) : Function<List<Country>, Optional<Country>> {

    override fun apply(countries: List<Country>): Optional<Country> {
        // This is an exact, case-sensitive alpha2 match that returns the first hit, or absent when
        // nothing matches.
        return countries.firstOrNull { country ->
            country.alpha2 == countryCode
        }.toOptional()
    }

}
