/*
 * Focus listener that, when the IBAN field loses focus, reads its text from the fragment's view
 * and passes it to ibanPresenter.checkIban. Gaining focus does nothing.
 */
package com.obdavex.presenters.transfer.out.sepa

import android.view.View
import android.widget.EditText
import com.obdavex.ViewIds

internal class IbanFocusChangeListener(private val fragment: BankTransferOutSepaFragment) :
    View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            // requireView throws IllegalStateException if the fragment currently has no view.
            fragment.ibanPresenter.checkIban(
                fragment.requireView().findViewById<EditText>(ViewIds.etIban).text.toString()
            )
        }
    }
}
