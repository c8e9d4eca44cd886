/*
 * Validates a card number by stripping it to digits, finding the brand from those digits, checking
 * the length against the brand's allowed lengths and, if the brand requires it, running a Luhn
 * checksum. validate defers this into a Single and validateSync runs it directly. On success both
 * give the digits-only number as data, and every failure gives the same card-number error.
 */
package com.obdavex.domain.validation.card

import android.content.res.Resources
import android.text.TextUtils
import com.obdavex.R
import com.obdavex.domain.validation.LegacyValidator
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.ValidationResult
import com.obdavex.domain.validation.ValidationRule
import com.obdavex.utils.StringUtils
import io.reactivex.Single
import java.text.CharacterIterator
import java.text.StringCharacterIterator
import java.util.Collections

class CardNumberValidator(
        private val resources: Resources
) : ValidationRule, LegacyValidator {

    override fun validate(input: ValidationInput): Single<ValidationResult> {
        return Single.fromCallable { validateInternal(input) }
    }

    private fun validateInternal(input: ValidationInput): ValidationResult {
        val value = input.value
        if (value == null || (value is CharSequence && StringUtils.isBlank(value))) {
            return ValidationResult.withError(
                    input.tag,
                    resources.getText(R.string.validation_error_card_number))
        }

        val number = input.value.toString()
        // Separators are dropped, so "12 34-56" becomes "123456"; a non-blank value with no
        // digits, such as "--", is caught by the empty check below.
        val clear = number.replace("\\D".toRegex(), "")
        return if (TextUtils.isEmpty(clear)) {
            ValidationResult.withError(
                    input.tag,
                    resources.getText(R.string.validation_error_card_number))
        } else {

            val cardBrand = CardBrand.fromNumber(clear)
            // An empty length list skips this check. Otherwise binarySearch finds the length
            // reliably only if the list is sorted ascending, and a negative result means the
            // length is not allowed.
            if (cardBrand.validLengths.isNotEmpty() && Collections.binarySearch(cardBrand.validLengths, clear.length) < 0) {
                ValidationResult.withError(
                        input.tag,
                        resources.getText(R.string.validation_error_card_number))
            } else {
                val validLuhn = !cardBrand.requiresLuhn || passesLuhn(clear)
                if (!validLuhn) {
                    ValidationResult.withError(
                            input.tag,
                            resources.getText(R.string.validation_error_card_number))
                } else {
                    ValidationResult.withData(input.tag, clear)
                }
            }

        }
    }

    override fun validateSync(input: ValidationInput): ValidationResult {
        return validateInternal(input)
    }

    /**
     * Luhn checksum, walking from the last digit; every second digit is doubled
     * using the lookup row holding the digit sum of the doubled value.
     */
    private fun passesLuhn(value: String): Boolean {
        val doubleDigitLookup = arrayOf(
                intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9),
                intArrayOf(0, 2, 4, 6, 8, 1, 3, 5, 7, 9)
        )

        var sum = 0
        val it = StringCharacterIterator(value)
        var c = it.last()
        var index = 0
        while (c != CharacterIterator.DONE) {
            if (!Character.isDigit(c)) return false
            val n = c - '0'
            // Bit 0 of the index picks the row, so digits at even positions from the right are
            // added as they are and odd ones are doubled; for "18", the 8 adds 8 and the 1 adds 2,
            // and the sum of 10 passes.
            sum += doubleDigitLookup[index and 1][n]
            c = it.previous()
            index++
        }
        return sum % 10 == 0
    }

}
