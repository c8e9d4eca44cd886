/*
 * After every edit, passes the whole current text to the fragment's presenter as the new query.
 */
package com.obdavex.presenters.verification.address.view

import android.text.Editable
import app.spans.TextWatcherAdapter

class AddressTextWatcher(private val presenter: AddressSearchResultsFragment) : TextWatcherAdapter() {

    override fun afterTextChanged(s: Editable) {
        presenter.presenter.onQueryChanged(s.toString())
    }
}
