/*
 * After each card number edit, this watcher may move focus to the expiration date field, and then
 * it always notifies the presenter.
 */
package com.obdavex.presenters.cardActivation.activate.view

import android.text.Editable
import app.spans.CDDTextWatcher
import com.obdavex.ViewIds
import com.garnodor.wand.text.EditTextWithSoftKeyboardListener

class CardNumberTextWatcher(private val fragment: CardActivationFragment) : CDDTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        with(fragment) {
            // Once the card number is complete and the cursor is at its end, jump to the expiration date
            if (presenter.isCvvValid()) {
                val view = requireView()
                // Focus moves only when presenter.isCvvValid() is true and the cursor sits at the
                // end of the number text, so an edit in the middle of the number keeps focus where
                // it is.
                if (view.findViewById<EditTextWithSoftKeyboardListener>(ViewIds.cardNumberEditTextLayout).selectionStart ==
                        view.findViewById<EditTextWithSoftKeyboardListener>(ViewIds.cardNumberEditTextLayout).length())
                    view.findViewById<EditTextWithSoftKeyboardListener>(ViewIds.expirationDateEditText).run {
                        requestFocus()
                        setSelection(length())
                    }
            }
            presenter.onInputChanged()
        }
    }
}
