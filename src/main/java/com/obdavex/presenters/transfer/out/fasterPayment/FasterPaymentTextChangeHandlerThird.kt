/*
 * Function object for text-change callbacks. It ignores the text and asks the fragment presenter's
 * onInputChanged to re-evaluate the form.
 */
package com.obdavex.presenters.transfer.out.fasterPayment

import android.text.Editable

class FasterPaymentTextChangeHandlerThird(private val fragment: BankTransferOutFasterPaymentFragment) :
    (Editable) -> Unit {
    override fun invoke(text: Editable) = onTextChanged(text)

    private fun onTextChanged(text: Editable) {
        fragment.presenter.onInputChanged()
    }

}
