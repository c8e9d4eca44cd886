package com.garnodor.wand.pin

import android.text.Editable
import android.text.TextWatcher

/**
 * Calls the input's codeFilledListener with the code each time an edit leaves every slot filled.
 */
internal class WandRectCodeInputFilledWatcher(private val input: WandRectCodeInput) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        if (s.length == input.maxLength) {
            input.codeFilledListener(s.toString())
        }
    }
}
