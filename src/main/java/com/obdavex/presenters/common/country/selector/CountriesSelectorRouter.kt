/*
 * Hands the chosen countries from the selector back to its caller.
 */
package com.obdavex.presenters.common.country.selector

import com.obdavex.model.region.Country

interface CountriesSelectorRouter {
    fun returnSelectedCountries(items: List<Country>)
}
