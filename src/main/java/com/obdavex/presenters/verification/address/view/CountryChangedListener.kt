package com.obdavex.presenters.verification.address.view

import com.telvobex.ui.phone.Country
import com.telvobex.ui.phone.f_2

internal class CountryChangedListener(private val fragment: AddressEditFragment) : f_2 {

    override fun a(country: Country?, focused: Boolean) {
        // Focus is ignored, and a null country is passed on as null.
        fragment.presenter.onCountryChanged(country?.c())
    }
}
