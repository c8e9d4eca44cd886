/*
 * Relays each country change to the search view's own listener, then, when the change came with
 * focus, moves focus on to the postal field.
 */
package com.obdavex.presenters.verification.address.view

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.telvobex.ui.phone.Country
import com.telvobex.ui.phone.CountryChangeListener
import com.obdavex.ViewIds

internal class PostalFocusListener(private val searchView: AddressSearchView) : CountryChangeListener {

    override fun onCountryChanged(country: Country?, focused: Boolean) {
        // With no listener set the relay is skipped, but the focus step below still runs.
        searchView.countryChangedListener?.onCountryChanged(country, focused)

        if (focused) {
            // A hidden or gone postal field is passed over, so focus never lands on a field the
            // user can't see.
            if ((searchView.findViewById<View>(ViewIds.etPostal) as TextInputEditText).visibility == View.VISIBLE) {
                (searchView.findViewById<View>(ViewIds.etPostal) as TextInputEditText).requestFocus()
            }
        }
    }
}
