/*
 * Turns every Editable change into a call to the fragment presenter's onInputChanged, so the
 * form's completeness is re-checked after each edit.
 */
package com.obdavex.presenters.transfer.out.fasterPayment

import android.text.Editable

class FasterPaymentTextChangeHandlerSecond(private val fragment: BankTransferOutFasterPaymentFragment) :
    (Editable) -> Unit {
    override fun invoke(text: Editable) = onTextChanged(text)

    private fun onTextChanged(text: Editable) {
        fragment.presenter.onInputChanged()
    }
}
