/*
 * Notifies the fragment's presenter after every edit of the watched text; the edited content
 * itself is never read.
 */
package com.obdavex.presenters.checkout.cardDetails.view

import android.text.Editable
import app.spans.TextWatcherAdapter

class CardHolderTextWatcher(
    private val fragment: CheckoutCardDetailsFragment
) : TextWatcherAdapter() {

    override fun afterTextChanged(s: Editable) {
        fragment.presenter.onInputChanged()
    }
}
