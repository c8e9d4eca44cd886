/*
 * Fires a click on the search view's address field, so that field's own click handling runs as if
 * it had been tapped.
 */
package com.obdavex.presenters.verification.address.view

import android.view.View
import android.widget.EditText
import com.obdavex.ViewIds

internal class EditAddressClickLambda(private val searchView: AddressSearchView) : Function0<Unit> {

    override fun invoke() {
        (searchView.findViewById<View>(ViewIds.etAddress) as EditText).performClick()
    }
}
