/*
 * On each call, looks up the address edit view's city, first line, second line and postcode fields
 * fresh, and returns them always in that order.
 */
package com.obdavex.presenters.verification.address.view

import com.google.android.material.textfield.TextInputEditText
import com.obdavex.ViewIds

internal class AddressFieldsProvider(private val vAddressEdit: AddressEditView) : Function0<List<TextInputEditText>> {
  override fun invoke(): List<TextInputEditText> {
    return listOf(vAddressEdit.findViewById(ViewIds.etCity),
        vAddressEdit.findViewById(ViewIds.etLine1),
        vAddressEdit.findViewById(ViewIds.etLine2),
        vAddressEdit.findViewById(ViewIds.etPostcode))
  }
}
