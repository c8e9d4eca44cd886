package common.input.mask

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.widget.EditText

/**
 * Lays the digits typed into an EditText out after a mask such as "[000]-[00]-[0000…]": each 0
 * inside brackets takes one digit, characters outside brackets are separators put in as soon as a
 * digit follows them, and a trailing … lets the last group take any number of further digits.
 */
object MaskFormatter {

    fun install(editText: EditText, format: String) {
        editText.addTextChangedListener(MaskWatcher(format))
    }

    internal fun mask(format: String, input: CharSequence): String {
        val digits = input.filter { it.isDigit() }
        val result = StringBuilder()
        val separators = StringBuilder()
        var next = 0
        var inBracket = false
        for (c in format) {
            if (next >= digits.length) break
            when {
                c == '[' -> inBracket = true
                c == ']' -> inBracket = false
                inBracket && c == '0' -> {
                    result.append(separators).append(digits[next++])
                    separators.setLength(0)
                }
                inBracket && c == '\u2026' -> {
                    result.append(separators).append(digits, next, digits.length)
                    separators.setLength(0)
                    next = digits.length
                }
                !inBracket -> separators.append(c)
            }
        }
        return result.toString()
    }

    private class MaskWatcher(private val format: String) : TextWatcher {

        private var formatting = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            if (formatting) return
            val formatted = MaskFormatter.mask(format, s)
            if (formatted != s.toString()) {
                formatting = true
                s.replace(0, s.length, formatted)
                Selection.setSelection(s, s.length)
                formatting = false
            }
        }
    }
}
