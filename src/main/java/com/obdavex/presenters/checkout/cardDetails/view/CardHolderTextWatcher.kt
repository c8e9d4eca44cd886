package com.obdavex.presenters.checkout.cardDetails.view

import android.text.Editable
import app.spans.k_2

class CardHolderTextWatcher(
    private val fragment: CheckoutCardDetailsFragment
) : k_2() {

    /**
     * The holder name needs no focus handling; every edit only notifies the presenter.
     */
    override fun afterTextChanged(s: Editable) {
        fragment.presenter.onInputChanged()
    }
}
