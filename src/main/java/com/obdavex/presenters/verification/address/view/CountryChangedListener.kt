/*
 * Passes each country change to the edit fragment's presenter as its region code only; a null
 * country arrives as null and the focus flag is dropped.
 */
package com.obdavex.presenters.verification.address.view

import com.telvobex.ui.phone.Country
import com.telvobex.ui.phone.CountryChangeListener

internal class CountryChangedListener(private val fragment: AddressEditFragment) : CountryChangeListener {

    override fun onCountryChanged(country: Country?, focused: Boolean) {
        fragment.presenter.onCountryChanged(country?.getRegionCode())
    }
}
