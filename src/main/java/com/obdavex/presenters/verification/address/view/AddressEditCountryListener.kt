/*
 * Reacts to a country picker change on an AddressEditView. It first forwards the change to the
 * view's own countryChangedListener, if one is set. Then, only for a selection, it moves focus to
 * the first address line when that line is visible, and otherwise to the second line.
 */
package com.obdavex.presenters.verification.address.view

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.telvobex.ui.phone.Country
import com.telvobex.ui.phone.CountryChangeListener
import com.obdavex.ViewIds

internal class AddressEditCountryListener(private val vAddressEdit: AddressEditView) : CountryChangeListener {
  override fun onCountryChanged(country: Country?, selected: Boolean) {
    vAddressEdit.countryChangedListener?.onCountryChanged(country, selected)
    if (selected && vAddressEdit.findViewById<TextInputEditText>(ViewIds.etLine1).visibility == View.VISIBLE) {
      vAddressEdit.findViewById<TextInputEditText>(ViewIds.etLine1).requestFocus()
    } else if (selected) {
      vAddressEdit.findViewById<TextInputEditText>(ViewIds.etLine2).requestFocus()
    }
  }
}
