/*
 * Shared listener that ignores every country change, for places that need a CountryChangeListener
 * but no reaction.
 */
package com.obdavex.presenters.verification.address.view

import com.telvobex.ui.phone.Country
import com.telvobex.ui.phone.CountryChangeListener

internal object NoOpCountryChangedListener : CountryChangeListener {

    override fun onCountryChanged(country: Country?, focused: Boolean) = Unit
}
