/*
 * Once the country list has loaded, sets the phone input's country to the entry found for the
 * country code given at construction. This happens only if the fragment's view and that input
 * still exist.
 */
package com.obdavex.presenters.phoneVerification.view

import com.telvobex.ui.phone.Countries
import com.obdavex.ViewIds
import com.garnodor.wand.phone.WandPhoneInput

class CountryCodeCallback(
  private val fragment: EnterPhoneFragment,
  private val countryCode: String
) : Countries.Callback {

  override fun onLoaded(countries: Countries) {
    // The view may already be gone when this is called back
    if (fragment.view?.findViewById<WandPhoneInput>(ViewIds.phoneInput) != null) {
      fragment.requireView().findViewById<WandPhoneInput>(ViewIds.phoneInput).setCountry(countries.find(countryCode))
    }
  }

}
