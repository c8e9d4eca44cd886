package com.obdavex.onboarding

import android.content.res.Resources
import com.obdavex.model.region.Country
import com.obdavex.countries.CountriesService
import io.reactivex.Observable
import io.reactivex.filterPresent
import app.ui.compat.getCountryName

class CountryRepositoryImpl(
        private val countriesService: CountriesService,
        private val resources: Resources
) : CountryRepository {

    override fun countriesStream(): Observable<List<Country>> {
        return countriesService.observeCountries()
                .map(LocalizedCountriesSorter(this))
    }

    fun localizeName(isoCode: String): String {
        // Falls back to the raw ISO code when no localized name comes back, so sorting still has a
        // key.
        return resources.configuration.getCountryName(isoCode) ?: isoCode
    }

    override fun findCountry(countryCode: String): Observable<Country> {
        // The full list is re-sorted on every emission before a single code is matched; a list
        // without the code emits nothing.
        return countriesStream()
                .map(CountryCodeMatcher(countryCode))
                .filterPresent()
    }
}
