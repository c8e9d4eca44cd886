/*
 * Text-change callback that ignores the changed text and asks the fragment's presenter, via
 * onFieldChanged, to reassess the form.
 */
package com.obdavex.presenters.transfer.out.sepa

import android.text.Editable

internal class SepaTextChangeAction5(private val fragment: BankTransferOutSepaFragment) :
    (Editable) -> Unit {
    fun onTextChanged(it: Editable) {
        fragment.presenter.onFieldChanged()
    }

    override fun invoke(it: Editable) {
        return onTextChanged(it)
    }
}
