/*
 * Watches expiration date edits and moves focus to the CVV field once the fragment's
 * expiryValidator reports a valid date. The presenter is notified after every edit either way.
 */
package com.obdavex.presenters.checkout.cardDetails.view

import android.text.Editable
import com.obdavex.R
import com.garnodor.wand.text.EditTextWithSoftKeyboardListener

internal class ExpirationDateInputHandler(
    private val fragment: CheckoutCardDetailsFragment
) : (@ParameterName(name = "text") Editable) -> Unit {

    override fun invoke(text: Editable) {
        onExpirationDateChanged(text)
    }

    private fun onExpirationDateChanged(text: Editable) {
        // A valid date with the cursor at its end moves focus on to the CVV
        if (fragment.expiryValidator.isValid()) {
            val editText = fragment.requireView().findViewById<EditTextWithSoftKeyboardListener>(R.id.expirationDateEditText)
            if (editText.selectionStart == fragment.requireView().findViewById<EditTextWithSoftKeyboardListener>(R.id.expirationDateEditText).length()) {
                fragment.requireView().findViewById<EditTextWithSoftKeyboardListener>(R.id.cvvEditText).requestFocus()
                fragment.requireView().findViewById<EditTextWithSoftKeyboardListener>(R.id.cvvEditText).setSelection(fragment.requireView().findViewById<EditTextWithSoftKeyboardListener>(R.id.cvvEditText).length())
            }
        }
        // Runs on every edit, whether or not focus moved.
        fragment.presenter.onInputChanged()
    }
}
