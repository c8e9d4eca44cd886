/*
 * Checks that a CVV is non-empty text and, when a positive length is configured, has exactly that
 * length after trimming; the trimmed text is returned as data.
 */
package com.obdavex.domain.validation.card

import android.content.res.Resources
import com.obdavex.R
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.ValidationResult
import com.obdavex.domain.validation.ValidationRule
import io.reactivex.Single

class CvvValidator(
        private val resources: Resources,
        private val cvvLength: Int
) : ValidationRule {

    override fun validate(input: ValidationInput): Single<ValidationResult> {
        return Single.fromCallable {
            validateInternal(input)
        }
    }

    private fun validateInternal(input: ValidationInput): ValidationResult {
        // Null, non-text and empty values all fail here, because the safe call yields either null
        // or true, and both differ from false.
        if ((input.value as? CharSequence)?.isEmpty() != false) {
            return ValidationResult.withError(
                    input.tag,
                    resources.getText(R.string.validation_error_cvv)
            )
        }

        val filtered = input.value!!.toString().trim()
        // A cvvLength of zero or less turns off the length check.
        return if (cvvLength > 0 && filtered.length != cvvLength) {
            ValidationResult.withError(
                    input.tag,
                    resources.getText(R.string.validation_error_cvv)
            )
        } else {
            ValidationResult.withData(input.tag, filtered)
        }
    }
}
