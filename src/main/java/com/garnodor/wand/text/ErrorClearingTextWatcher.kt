/*
 * Reacts only after each edit: afterTextChanged calls refreshHintState(false) and then
 * restoreInputState() on the owning layout, while the before and during callbacks do nothing.
 */
package com.garnodor.wand.text

import android.text.Editable
import android.text.TextWatcher
import obdavex.android.support.design.widget.CollapsingTextHelperWrapper

class ErrorClearingTextWatcher internal constructor(
        private val layout: WandTextViewInputLayout,
        private val layoutDelegate: CollapsingTextHelperWrapper
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        layout.refreshHintState(false)
        layout.restoreInputState()
    }
}
