package com.obdavex.presenters.verification.address.view

import com.telvobex.ui.phone.e_2
import com.obdavex.ViewIds
import com.garnodor.wand.phone.WandCountryFakeSpinner

/**
 * Copies the given e_2 onto the country picker each time it is invoked.
 */
internal class CountrySpinnerUpdater(private val vAddressEdit: AddressEditView) : Function1<e_2, Unit> {
  override fun invoke(p1: e_2) {
    vAddressEdit.findViewById<WandCountryFakeSpinner>(ViewIds.countryPicker).setCountry(p1)
  }
}
