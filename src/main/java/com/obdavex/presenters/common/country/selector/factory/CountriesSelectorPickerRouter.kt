/*
 * Opens the countries selector for a result and reports the returned countries to a lazily
 * obtained listener. pickCountries starts the screen with request code 7001, and the callback
 * registered in init accepts only that code with RESULT_OK, unpacks CountriesResult and calls the
 * listener.
 */
package com.obdavex.presenters.common.country.selector.factory

import android.app.Activity
import android.content.Intent
import com.obdavex.core.presentation.router.Router
import com.obdavex.model.region.Country
import com.obdavex.presenters.common.country.selector.CountriesResult
import com.obdavex.presenters.common.country.selector.CountriesSelectorContract
import com.obdavex.presenters.common.country.selector.CountriesSelectorListener
import com.obdavex.presenters.common.country.selector.presenter.CountriesSelectorArgs
import dagger.Lazy
import com.mvp.lifecycle.dispatch.NavigationDispatcher

class CountriesSelectorPickerRouter(
        private val baseRouter: Router,
        private val callback: Lazy<CountriesSelectorListener>
) : CountriesSelectorContract.InteractionsRouter, Router by baseRouter {

    init {
        // Registered in init, so the callback is already in place before any pickCountries call
        // can produce a result.
        registerBackPressedDispatcher(PickerResultCallback())
    }

    override fun pickCountries(preselectedCountries: List<Country>) {
        jumper
                .toCountriesSelector()
                .withArgs(CountriesSelectorArgs(preselectedCountries))
                .startForResult(REQUEST_CODE_COUNTRIES_SELECTOR)
    }

    private inner class PickerResultCallback : NavigationDispatcher {
        override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
            val listener = callback.get()
            if (requestCode == REQUEST_CODE_COUNTRIES_SELECTOR && resultCode == Activity.RESULT_OK) {
                // A missing intent, a missing extra or a value that is not a CountriesResult falls
                // back to an empty list, so the listener is still called, just with no countries.
                val items = (intent?.getParcelableExtra<CountriesResult>("country_selector_result_countries") as? CountriesResult)
                        ?.items
                        ?: emptyList()
                listener.onCountriesSelected(items)
            }
        }
    }

    companion object {
        private const val REQUEST_CODE_COUNTRIES_SELECTOR = 7001
    }
}
