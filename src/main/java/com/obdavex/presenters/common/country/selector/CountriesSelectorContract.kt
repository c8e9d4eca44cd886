/*
 * Declares the selector screen's view, which exposes the chosen countries and shows lists, and the
 * router entry that opens the picker with optional preselected countries.
 */
package com.obdavex.presenters.common.country.selector

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.region.Country

interface CountriesSelectorContract {
    interface View : BaseView {
        val selectedCountries: List<Country>

        fun setCountries(items: List<Country>)
        fun showCountries(countries: List<Country>)
    }

    interface InteractionsRouter {
        @Suppress("UNUSED")
        fun pickCountries(preselectedCountries: List<Country> = emptyList())
    }
}
