package com.obdavex.presenters.phoneVerification.view

import com.telvobex.ui.phone.b_2
import com.obdavex.ViewIds
import com.garnodor.wand.phone.WandPhoneInput

class CountryCodeCallback(
  private val fragment: EnterPhoneFragment,
  private val countryCode: String
) : b_2.a_2 {

  override fun a(countries: b_2) {
    // The view may already be gone when this is called back
    if (fragment.view?.findViewById<WandPhoneInput>(ViewIds.phoneInput) != null) {
      // Only the country changes, and the typed number is left as it is.
      fragment.requireView().findViewById<WandPhoneInput>(ViewIds.phoneInput).setCountry(countries.a(countryCode))
    }
  }

}
