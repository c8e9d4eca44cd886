/*
 * Ignores the view it is given and always reports the search view's address field to the focus
 * callback instead.
 */
package com.obdavex.presenters.verification.address.view

import android.view.View
import android.widget.EditText
import com.obdavex.ViewIds

internal class SearchFieldFocusLambda(private val searchView: AddressSearchView) : Function1<View, Unit> {

    override fun invoke(view: View) {
        searchView.searchFieldFocusedListener.invoke((searchView.findViewById<View>(ViewIds.etAddress) as EditText))
    }
}
