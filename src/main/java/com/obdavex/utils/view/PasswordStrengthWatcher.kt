/*
 * TextWatcher that, after each edit, passes the layout and the edited text to
 * PasswordWithStrengthInputLayout.onPasswordTextChanged, while the before and during callbacks do
 * nothing.
 */
package com.obdavex.utils.view

import android.text.Editable
import android.text.TextWatcher

internal class PasswordStrengthWatcher(private val layout: PasswordWithStrengthInputLayout) : TextWatcher {
    override fun afterTextChanged(editable: Editable) {
        PasswordWithStrengthInputLayout.onPasswordTextChanged(layout, editable)
    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
}
