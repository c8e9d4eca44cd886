/*
 * Forwards each text change to the fragment presenter's onInputChanged and ignores the edited
 * text, so the presenter re-reads the form.
 */
package com.obdavex.presenters.transfer.out.fasterPayment

import android.text.Editable

class FasterPaymentTextChangeHandler(private val fragment: BankTransferOutFasterPaymentFragment) :
    (Editable) -> Unit {
    override fun invoke(text: Editable) = onTextChanged(text)

    private fun onTextChanged(text: Editable) {
        fragment.presenter.onInputChanged()
    }
}
