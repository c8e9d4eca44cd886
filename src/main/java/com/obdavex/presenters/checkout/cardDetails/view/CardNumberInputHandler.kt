/*
 * Reacts to card-number edits by refreshing the brand icon, possibly advancing focus to the
 * expiration date, and then telling the presenter that input changed. The brand, completeness and
 * validity all come from the fragment's cardNumberValidator, not from the passed text, which this
 * handler never reads.
 */
package com.obdavex.presenters.checkout.cardDetails.view

import android.content.Context
import android.text.Editable
import android.widget.EditText
import com.obdavex.R
import com.obdavex.presenters.cards.common.logoResId
import com.garnodor.wand.text.EditTextWithSoftKeyboardListener

internal class CardNumberInputHandler(
    val fragment: CheckoutCardDetailsFragment,
    val context: Context,
    val financeServiceIconHeight: Int
) : (@ParameterName(name = "text") Editable) -> Unit {

    override fun invoke(text: Editable) {
        onCardNumberChanged(text)
    }

    private fun onCardNumberChanged(text: Editable) {
        val logoResId = fragment.cardNumberValidator.cardBrand.logoResId()
        // The icon update is posted to the number field's queue, so it runs after this edit
        // callback returns rather than inside it.
        fragment.requireView().findViewById<EditText>(R.id.cardNumberEditText).post(CardNumberIconUpdater(this, logoResId))
        // A complete, valid number with the cursor at its end moves focus on to the expiration date
        if (fragment.cardNumberValidator.isNumberComplete()) {
            val editText = fragment.requireView().findViewById<EditText>(R.id.cardNumberEditText)
            // Focus moves only when the cursor is at the end of the text and the number is also
            // valid. A complete but invalid number, or an edit in the middle of the number, keeps
            // focus here.
            if (editText.selectionStart == fragment.requireView().findViewById<EditText>(R.id.cardNumberEditText).length() && fragment.cardNumberValidator.isValid()) {
                fragment.requireView().findViewById<EditTextWithSoftKeyboardListener>(R.id.expirationDateEditText).requestFocus()
                fragment.requireView().findViewById<EditTextWithSoftKeyboardListener>(R.id.expirationDateEditText).setSelection(fragment.requireView().findViewById<EditTextWithSoftKeyboardListener>(R.id.expirationDateEditText).length())
            }
        }
        // Runs on every edit, whether or not focus moved.
        fragment.presenter.onInputChanged()
    }
}
