/*
 * Once the countries load, sets the phone input's country to the match for the stored code, or to
 * null when there is no code.
 */
package com.garnodor.wand.phone

internal class CountryLookupListener(
    private val phoneInput: WandPhoneInput,
    private val countryCode: Int?
) : com.telvobex.ui.phone.Countries.Callback {

    override fun onLoaded(resolver: com.telvobex.ui.phone.Countries?) {
        phoneInput.setCountry(countryCode?.let { resolver!!.find(it) })
    }
}
