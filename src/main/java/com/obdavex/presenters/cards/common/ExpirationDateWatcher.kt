/*
 * Works both as an input filter and as a text watcher. The filter shapes typed text into MM/YY and
 * drops edits that cannot start a valid month. The watcher parses the text into month and year
 * after each change. beforeTextChanged zeroes the parsed fields, so text that fails to parse
 * leaves value at "00/00", and that string is what isValid checks.
 */
package com.obdavex.presenters.cards.common

import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.factory.ValidatorFactory
import java.util.Locale

class ExpirationDateWatcher(private val validatorFactory: ValidatorFactory) : TextWatcher, InputFilter {

    private var complete = false

    private var month: Int = 0

    private var year: Int = 0

    /**
     * year % 100 makes both 2027 and 27 print as 27, so month 3 gives "03/27".
     */
    val value: String
        get() = String.format(Locale.ENGLISH, "%02d/%02d", month, year % 100)

    fun isValid() = validatorFactory.expiryDate()
            .validateSync(ValidationInput(ValidatedField.EXPIRATION_DATE, value))
            .isValid()

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        month = 0
        year = 0
        complete = false
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // Five characters is a full MM/YY entry.
        complete = s.length >= 5

        // On a failed parse, month and year keep the zeros set in beforeTextChanged.
        validatorFactory.expiryDate().parseExpiry(s.toString())?.also {
            month = it.month
            year = it.year
        }
    }

    override fun filter(
            source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        var formattedEnd = end
        val limit = 2
        val builder = SpannableStringBuilder(source)
        // A leading month digit above 1 gets a zero in front of it
        if (dstart == 0 && builder.isNotEmpty() && builder[0] in '2'..'9') {
            builder.insert(0, "0")
            // formattedEnd tracks the end of the edited source, so it grows with each inserted
            // character.
            formattedEnd++
        }

        // Insert the month/year separator once the month is typed
        if (dstart - (dend - dstart) <= limit && dstart + formattedEnd - (dend - dstart) >= limit) {
            // Position inside the inserted text that lands on display index 2. When typing "2"
            // after "1", it is 2 - 1 = 1, which gives "12/".
            val slashIndex = limit - dstart
            // Adds the slash only if the field has none yet and the index falls at the end of or
            // inside the insertion, not on a '/' already typed.
            if (TextUtils.lastIndexOf(dest, '/') < 0 && (slashIndex == formattedEnd || slashIndex >= 0 && formattedEnd - 1 >= slashIndex && builder[slashIndex] != '/')) {
                builder.insert(slashIndex, "/")
                formattedEnd++
            }
        }

        // Builds the full text as it would read after this edit, so the checks below see the
        // result rather than just the insertion.
        val destString = SpannableStringBuilder(dest)
                .replace(dstart, dend, builder, start, formattedEnd)
                .toString()

        // Returning "" drops the edit, and returning builder accepts it with the formatting above.
        // So "2" is padded to "02", but "13", "00" and anything longer than five characters are
        // refused.
        return when {
            destString.isNotEmpty() && (destString[0] < '0' || destString[0] > '1') -> ""
            destString.length >= 2 && destString[0] != '0' && destString[1] > '2' -> ""
            destString.length >= 2 && destString[0] == '0' && destString[1] == '0' -> ""
            destString.length <= 5 -> builder
            else -> ""
        }
    }
}
