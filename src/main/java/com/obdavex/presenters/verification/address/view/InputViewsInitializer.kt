package com.obdavex.presenters.verification.address.view

import com.google.android.material.textfield.TextInputEditText
import com.obdavex.ViewIds

/**
 * The address view's text inputs, in form order: the two lines, the city and the postcode.
 */
internal class InputViewsInitializer(private val vAddressEdit: AddressEditView) : () -> List<TextInputEditText> {
    override fun invoke(): List<TextInputEditText> =
        listOf(ViewIds.etLine1, ViewIds.etLine2, ViewIds.etCity, ViewIds.etPostcode)
            .map { vAddressEdit.findViewById<TextInputEditText>(it) }
}
