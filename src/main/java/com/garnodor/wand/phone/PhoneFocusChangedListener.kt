/*
 * On each country change, refreshes the phone input's flag text, then hands the country to
 * applySuperCountry unless the input's settingCountry flag is set.
 */
package com.garnodor.wand.phone

internal class PhoneFocusChangedListener(private val phoneInput: WandPhoneInput) :
    com.telvobex.ui.phone.CountryChangeListener {
    override fun onCountryChanged(country: com.telvobex.ui.phone.Country?, hasFocus: Boolean) {
        phoneInput.updateFlagText()
        if (phoneInput.settingCountry) return
        phoneInput.applySuperCountry(country)
    }
}
