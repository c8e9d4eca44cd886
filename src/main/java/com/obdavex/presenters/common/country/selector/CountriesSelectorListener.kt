/*
 * Callback that receives the countries a picker screen returned.
 */
package com.obdavex.presenters.common.country.selector

import com.obdavex.model.region.Country

interface CountriesSelectorListener {
    fun onCountriesSelected(countries: List<Country>)
}
