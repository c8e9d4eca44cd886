/*
 * Sorts a country list by localized name into a new list, exposing its repository so
 * CountryNameComparator can localize each name.
 */
package com.obdavex.onboarding

import com.obdavex.model.region.Country
import io.reactivex.functions.Function

internal class LocalizedCountriesSorter(
    internal val repository: CountryRepositoryImpl
) : Function<List<Country>, List<Country>> {

    override fun apply(countries: List<Country>): List<Country> {
        return countries.sortedWith(CountryNameComparator(this))
    }

}
