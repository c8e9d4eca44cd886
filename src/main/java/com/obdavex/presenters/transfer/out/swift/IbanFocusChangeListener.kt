/*
 * Sends the text of the etIban field to the IBAN presenter's checkIban when the field loses focus.
 */
package com.obdavex.presenters.transfer.out.swift

import android.view.View
import android.widget.EditText
import com.obdavex.R

internal class IbanFocusChangeListener(
        private val fragment: BankTransferOutSwiftFragment
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Gaining focus does nothing. The text is read from the fragment's root view, which must
        // exist at that point.
        if (!hasFocus) {
            fragment.ibanPresenter.checkIban(fragment.requireView().findViewById<EditText>(R.id.etIban).text.toString())
        }
    }
}
