/*
 * Passes every text change in its field to the fragment's presenter through onInputChanged.
 */
package com.obdavex.presenters.cardActivation.activate.view

import android.text.Editable
import app.spans.CDDTextWatcher

class CardActivationTextWatcher(private val fragment: CardActivationFragment) : CDDTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        fragment.presenter.onInputChanged()
    }
}
