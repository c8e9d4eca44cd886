package com.obdavex.onboarding

import android.content.res.Resources
import com.obdavex.model.region.Country
import com.obdavex.countries.CountriesService
import io.reactivex.Observable
import app.ui.compat.a_2

class CountryRepositoryImpl(
        private val countriesService: CountriesService,
        private val resources: Resources
) : CountryRepository {

    override fun countriesStream(): Observable<List<Country>> {
        return countriesService.countriesStream()
                .map(LocalizedCountriesSorter(this))
    }

    fun localizeName(isoCode: String): String {
        // Falls back to the raw ISO code when no localized name comes back, so sorting still has a
        // key.
        return a_2.a(resources.configuration, isoCode) ?: isoCode
    }

    override fun findCountry(countryCode: String): Observable<Country> {
        // The full list is re-sorted on every emission before a single code is matched.
        return countriesStream()
                .map(CountryCodeMatcher(countryCode))
    }
}
