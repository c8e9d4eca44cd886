/*
 * Ends the selector screen by storing the chosen countries as a CountriesResult extra in the
 * activity result and then finishing.
 */
package com.obdavex.presenters.common.country.selector.factory

import android.content.Intent
import com.obdavex.core.presentation.router.Router
import com.obdavex.model.region.Country
import com.obdavex.presenters.common.country.selector.CountriesResult
import com.obdavex.presenters.common.country.selector.CountriesSelectorRouter

class CountriesSelectorResultRouter constructor(
        private val baseRouter: Router
) : CountriesSelectorRouter, Router by baseRouter {

    override fun returnSelectedCountries(items: List<Country>) {
        // This key must match the one CountriesSelectorPickerRouter reads, or the picker side gets
        // an empty list.
        setActivityResult(data = Intent().putExtra("country_selector_result_countries", CountriesResult(items)))
        finish()
    }
}
