package com.obdavex.presenters.verification.address.view

import android.text.Editable
import app.ui.spans.TextWatcherAdapter

class AddressTextWatcher(private val presenter: AddressSearchResultsFragment) : TextWatcherAdapter() {

    override fun afterTextChanged(s: Editable) {
        // Sends the full current text to the presenter after every edit.
        presenter.presenter.onTextChanged(s.toString())
    }
}
