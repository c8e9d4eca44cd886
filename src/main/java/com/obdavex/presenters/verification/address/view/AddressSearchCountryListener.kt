package com.obdavex.presenters.verification.address.view

import com.telvobex.ui.phone.Country
import com.telvobex.ui.phone.CountryChangeListener

/**
 * Sends country?.getRegionCode() to the presenter. A null country is passed on as null.
 */
internal class AddressSearchCountryListener(private val fragment: AddressSearchFragment) : CountryChangeListener {
  override fun onCountryChanged(country: Country?, selected: Boolean) {
    fragment.presenter.onAddressChanged(country?.getRegionCode())
  }
}
