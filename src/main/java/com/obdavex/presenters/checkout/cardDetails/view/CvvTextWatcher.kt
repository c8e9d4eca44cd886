/*
 * Watches CVV edits and, once the CVV reaches the length required by the detected card brand,
 * moves focus to the card holder field. The presenter is notified after every edit either way.
 */
package com.obdavex.presenters.checkout.cardDetails.view

import android.text.Editable
import com.obdavex.R
import com.garnodor.wand.text.EditTextWithSoftKeyboardListener
import app.spans.TextWatcherAdapter

class CvvTextWatcher(
    private val fragment: CheckoutCardDetailsFragment
) : TextWatcherAdapter() {

    override fun afterTextChanged(s: Editable) {
        val cardNumber = fragment.cardNumberValidator.cardBrand
        // The required length comes from the brand held by the card number validator. A length of
        // zero or less turns the auto-advance off.
        val maxLen = cardNumber.cvvLength()
        // A full CVV with the cursor at its end moves focus on to the card holder
        if (maxLen > 0 && s.length == maxLen) {
            val editText = fragment.requireView().findViewById<EditTextWithSoftKeyboardListener>(R.id.cvvEditText)
            if (editText.selectionStart == fragment.requireView().findViewById<EditTextWithSoftKeyboardListener>(R.id.cvvEditText).length()) {
                fragment.requireView().findViewById<EditTextWithSoftKeyboardListener>(R.id.cardHolderEditText).requestFocus()
                fragment.requireView().findViewById<EditTextWithSoftKeyboardListener>(R.id.cardHolderEditText).setSelection(fragment.requireView().findViewById<EditTextWithSoftKeyboardListener>(R.id.cardHolderEditText).length())
            }
        }
        // Runs on every edit, whether or not focus moved.
        fragment.presenter.onInputChanged()
    }
}
