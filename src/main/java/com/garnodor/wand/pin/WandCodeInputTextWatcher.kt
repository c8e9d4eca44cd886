/*
 * After each edit, recomputes one width per character of the text with the input's paint and
 * stores them in symbolWidths. The array is resized to the text length first. The before and
 * during callbacks do nothing.
 */
package com.garnodor.wand.pin

import android.text.Editable
import android.text.TextWatcher

class WandCodeInputTextWatcher(private val input: WandCodeInput) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // nop
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // nop
    }

    override fun afterTextChanged(text: Editable) {
        input.symbolWidths = FloatArray(text.length)
        input.paint.getTextWidths(text.toString(), 0, text.length, input.symbolWidths)
    }
}
