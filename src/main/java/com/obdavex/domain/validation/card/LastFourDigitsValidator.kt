/*
 * Checks that a value holds exactly four digits once non-digit characters are removed, and returns
 * those four digits as data; validate runs the check lazily inside a Single.
 */
package com.obdavex.domain.validation.card

import android.content.res.Resources
import com.obdavex.R
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.ValidationResult
import com.obdavex.domain.validation.ValidationRule
import com.obdavex.utils.StringUtils
import io.reactivex.Single

class LastFourDigitsValidator(
        private val resources: Resources
) : ValidationRule {

    override fun validate(input: ValidationInput): Single<ValidationResult> {
        return Single.fromCallable {
            validateInternal(input)
        }
    }

    private fun validateInternal(input: ValidationInput): ValidationResult {
        val value = input.value
        // Null and blank values fail before any stripping.
        if (value == null || (value is CharSequence && StringUtils.isBlank(value))) {
            return ValidationResult.withError(
                    input.tag,
                    resources.getText(R.string.validation_error_last_4_digits))
        }

        val number = value.toString()
        val clear = number.replace("\\D".toRegex(), "")
        // Only digits are counted, so "12-34" passes as "1234", while "123" and "12345" fail with
        // the last-four-digits error.
        return if (clear.length != 4) {
            ValidationResult.withError(
                    input.tag,
                    resources.getText(R.string.validation_error_last_4_digits)
            )
        } else {
            ValidationResult.withData(input.tag, clear)
        }
    }
}
