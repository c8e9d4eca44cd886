/*
 * Relays a country change to the spinner by refreshing its text first, then passing the country
 * and flag to its optional listener.
 */
package com.garnodor.wand.phone

internal class CountryChangeForwarder(private val spinner: WandCountryFakeSpinner) :
    com.telvobex.ui.phone.CountryChangeListener {
    override fun onCountryChanged(country: com.telvobex.ui.phone.Country?, byUser: Boolean) {
        spinner.updateText()
        spinner.countryChangedListener?.onCountryChanged(country, byUser)
    }
}
