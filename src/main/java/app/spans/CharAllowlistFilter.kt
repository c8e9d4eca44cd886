/*
 * InputFilter that strips rejected characters from text being inserted, judging each character
 * with isAllowed. filter scans the incoming range. If every character passes, it returns null so
 * the edit goes through unchanged; otherwise it returns a copy of the range without the rejected
 * characters. The companion builds a filter around NonWhitespaceFilter, so that default filter
 * rejects whitespace.
 */
package app.spans

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned

open class CharAllowlistFilter(charFilter: (Char) -> Boolean) : InputFilter {
    private var allowedChars: CharArray? = null

    private var digitsOnly = false

    private var decimalsOnly = false

    private val charFilter: ((Char) -> Boolean)? = charFilter

    /**
     * The first matching branch decides: an allowlist array overrides the digit and decimal flags,
     * and the char predicate is asked only when none of those is set.
     */
    private fun isAllowed(char: Char): Boolean = when {
        allowedChars != null -> allowedChars!!.any { it == char }

        digitsOnly -> Character.isDigit(char)

        decimalsOnly -> Character.isDigit(char) || char == '.' || char == ','

        charFilter != null -> charFilter.invoke(char)

        else -> false
    }

    override fun filter(source: CharSequence, sourceIndex: Int, sourceEnd: Int, dest: Spanned, destinationIndex: Int, destinationEnd: Int): CharSequence? {
        // Holds the index of the first rejected character in source; when none is rejected,
        // returning null tells the framework to keep the input as typed.
        val firstAllowedCharsIndex = (sourceIndex..sourceEnd - 1).firstOrNull { isAllowed(source[it]) != true } ?: return null
        // A lone rejected character is dropped by returning empty text.
        if (sourceEnd - sourceIndex == 1) return ""
        // Deletes from the end backwards so earlier indices stay valid, stopping at the first
        // rejected index since everything before it passed; e.g. "a b" with the default filter
        // becomes "ab".
        val builder = SpannableStringBuilder(source, sourceIndex, sourceEnd)
        (sourceEnd - sourceIndex - 1 downTo firstAllowedCharsIndex - sourceIndex).forEach { i ->
            if (!isAllowed(builder[i])) builder.delete(i, i + 1)
        }
        return builder
    }

    companion object {
        private val DEFAULT_FILTER: (Char) -> Boolean = NonWhitespaceFilter

        private val LETTERS = charArrayOf(
                'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'
        )

        fun getDefaultCharFilter(): (Char) -> Boolean = DEFAULT_FILTER

        fun createDefaultFilter(): CharAllowlistFilter = CharAllowlistFilter(getDefaultCharFilter())
    }
}
