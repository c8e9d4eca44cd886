package com.obdavex.domain.validation.card

import android.content.res.Resources
import com.obdavex.R
import com.obdavex.domain.validation.NotEmptyValidator
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.ValidationResult
import io.reactivex.Single
import java.util.regex.Pattern

class CardholderValidator(private val resources: Resources) : NotEmptyValidator(resources) {

    /**
     * Accepts names of at least two characters that don't start with a space
     * and contain only latin letters, spaces and hyphens.
     */
    override fun validate(input: ValidationInput): Single<ValidationResult> {
        return super.validate(input)
                .map {
                    if (!it.isValid) {
                        // a failed previous check is reported with the cardholder error as well
                        return@map rejectInput(input)
                    }

                    if (input.value !is CharSequence)
                        return@map rejectInput(input)

                    val name = input.value.toString()
                    // The pattern also matches an empty string and names made only of spaces or
                    // hyphens, so length and leading space are checked separately. "Al" passes,
                    // while " Al" and "-" fail.
                    if (!namePattern.matcher(name).matches() || name.startsWith(" ") || name.length < 2) {
                        return@map rejectInput(input)
                    }

                    ValidationResult.valid(input.tag)

                }
    }

    private fun rejectInput(input: ValidationInput): ValidationResult {
        return ValidationResult.withError(
                input.tag,
                resources.getText(R.string.validation_error_cardholder))
    }

    companion object {
        /**
         * matches() requires the whole name to fit, and only ASCII letters are allowed, so
         * accented letters are rejected.
         */
        private val namePattern: Pattern = Pattern.compile("[A-Za-z \\-]*")
    }

}
