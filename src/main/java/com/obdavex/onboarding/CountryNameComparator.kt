/*
 * Orders countries by their localized display names, looked up by alpha2 code through the sorter's
 * repository.
 */
package com.obdavex.onboarding

import com.obdavex.model.region.Country

internal class CountryNameComparator(
    private val sorter: LocalizedCountriesSorter
) : Comparator<Country> {

    override fun compare(o1: Country, o2: Country): Int {
        // Plain String compareTo, so the order is case-sensitive and not locale-collated.
        return sorter.repository.localizeName(o1.alpha2).compareTo(sorter.repository.localizeName(o2.alpha2))
    }

}
