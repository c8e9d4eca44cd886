/*
 * Shows the soft keyboard on the postcode field of the given AddressEditView, finding that field
 * again on each invocation.
 */
package com.obdavex.presenters.verification.address.view

import app.shimmer.showKeyboard
import com.google.android.material.textfield.TextInputEditText
import com.obdavex.ViewIds

internal class PostcodeKeyboardShower(private val vAddressEdit: AddressEditView) : Function0<Unit> {
  override fun invoke() {
    vAddressEdit.findViewById<TextInputEditText>(ViewIds.etPostcode).showKeyboard()
  }
}
