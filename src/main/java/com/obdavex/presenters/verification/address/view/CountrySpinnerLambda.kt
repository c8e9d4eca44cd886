/*
 * Puts a chosen country into the search view's country picker; as a Function1 it can be passed
 * wherever a (Country) -> Unit callback is expected.
 */
package com.obdavex.presenters.verification.address.view

import android.view.View
import com.telvobex.ui.phone.Country
import com.obdavex.ViewIds
import com.garnodor.wand.phone.WandCountryFakeSpinner

internal class CountrySpinnerLambda(private val searchView: AddressSearchView) : Function1<Country, Unit> {

    override fun invoke(country: Country) {
        (searchView.findViewById<View>(ViewIds.sCountryPicker) as WandCountryFakeSpinner).setCountry(country)
    }
}
