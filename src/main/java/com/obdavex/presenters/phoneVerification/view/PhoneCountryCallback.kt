/*
 * Once the country list has loaded, fills the phone input from a known PhoneNumber. The country is
 * taken from the region that PhoneNumberUtil assigns to the number, then the number itself is set,
 * then the cursor moves to the end of the text.
 */
package com.obdavex.presenters.phoneVerification.view

import app.ui.text.textSafe
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.telvobex.ui.phone.Countries
import com.obdavex.ViewIds
import com.garnodor.wand.phone.WandPhoneInput

class PhoneCountryCallback(
  private val fragment: EnterPhoneFragment,
  private val number: PhoneNumber
) : Countries.Callback {

  override fun onLoaded(countries: Countries) {
    // The view may already be gone when this is called back
    if (fragment.view?.findViewById<WandPhoneInput>(ViewIds.phoneInput) != null) {
      // The country is applied before the number, and every step re-finds the input through
      // requireView.
      fragment.requireView().findViewById<WandPhoneInput>(ViewIds.phoneInput).setCountry(
        countries.find(fragment.phoneNumberUtil.getRegionCodeForNumber(number))
      )
      fragment.requireView().findViewById<WandPhoneInput>(ViewIds.phoneInput).setPhoneNumber(number)
      // Placing the cursor after the last character means keyboard input continues at the end of
      // the filled-in number.
      fragment.requireView().findViewById<WandPhoneInput>(ViewIds.phoneInput).setSelection(
        fragment.requireView().findViewById<WandPhoneInput>(ViewIds.phoneInput).textSafe.length
      )
    }
  }

}
