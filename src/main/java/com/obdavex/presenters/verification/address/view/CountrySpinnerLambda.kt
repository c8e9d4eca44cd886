package com.obdavex.presenters.verification.address.view

import android.view.View
import com.telvobex.ui.phone.e_2
import com.obdavex.ViewIds
import com.garnodor.wand.phone.WandCountryFakeSpinner

internal class CountrySpinnerLambda(private val searchView: AddressSearchView) : Function1<e_2, Unit> {

    /**
     * Shows the given country in the search view's country picker.
     */
    override fun invoke(country: e_2) {
        (searchView.findViewById<View>(ViewIds.sCountryPicker) as WandCountryFakeSpinner).setCountry(country)
    }
}
