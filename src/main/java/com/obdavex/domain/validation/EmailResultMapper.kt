/*
 * Second stage of EmailValidator, run only after the not-empty check passes, applying a minimal
 * address shape test.
 */
package com.obdavex.domain.validation

import com.obdavex.R
import io.reactivex.functions.Function

internal class EmailResultMapper(private val validator: EmailValidator,
                                private val input: ValidationInput) : Function<ValidationResult, ValidationResult> {
    override fun apply(result: ValidationResult): ValidationResult {
        if (!result.isValid()) return result
        // check email pattern
        val checkedString = input.value!!.toString().trim()
        val atIndex = checkedString.indexOf("@")
        // Requires exactly one @ that is neither first nor last after trimming: " a@b " passes,
        // while "@b", "a@", "ab" and "a@b@c" fail.
        return if (atIndex != -1 && atIndex != 0 && atIndex != checkedString.length - 1 && checkedString.indexOf("@", atIndex + 1) == -1) {
            ValidationResult.valid(input.tag)
        } else {
            ValidationResult.withError(input.tag, validator.resources.getText(R.string.validation_error_invalid_email))
        }
    }
}
