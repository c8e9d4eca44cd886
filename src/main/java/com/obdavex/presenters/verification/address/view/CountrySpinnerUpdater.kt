package com.obdavex.presenters.verification.address.view

import com.telvobex.ui.phone.Country
import com.obdavex.ViewIds
import com.garnodor.wand.phone.WandCountryFakeSpinner

/**
 * Copies the given Country onto the country picker each time it is invoked.
 */
internal class CountrySpinnerUpdater(private val vAddressEdit: AddressEditView) : Function1<Country, Unit> {
  override fun invoke(p1: Country) {
    vAddressEdit.findViewById<WandCountryFakeSpinner>(ViewIds.countryPicker).setCountry(p1)
  }
}
