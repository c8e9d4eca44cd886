/*
 * Passes a country change to the input's delegate only when the boolean argument is true and the
 * input's settingCountry flag is not set.
 */
package com.garnodor.wand.phone

internal class PhoneFocusGainedListener(private val phoneInput: WandPhoneInput) :
    com.telvobex.ui.phone.CountryChangeListener {
    override fun onCountryChanged(country: com.telvobex.ui.phone.Country?, hasFocus: Boolean) {
        if (phoneInput.settingCountry) return
        if (hasFocus) {
            phoneInput.delegate.setCountry(country)
        }
    }
}
