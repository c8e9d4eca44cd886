/*
 * Recomputes submit after each edit of the custom occupation text, since Other occupation needs
 * non-empty text.
 */
package com.obdavex.presenters.verification.cdd.list

import android.text.Editable
import app.spans.CDDTextWatcher

class CustomOccupationWatcher(private val fragment: CDDListFragment) : CDDTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)
        fragment.presenter.updateSubmitButton()
    }
}
