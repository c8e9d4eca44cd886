/*
 * Second stage of number validation: an earlier failure passes through unchanged; otherwise the
 * text is parsed with the validator's type, and any exception is logged and becomes an
 * invalid-number error with the input's tag.
 */
package com.obdavex.domain.validation

import com.obdavex.R
import com.obdavex.utils.AppLogger
import app.util.logTag
import io.reactivex.functions.Function

internal class NumberParseResultMapper(val validator: NumberValidator, val input: ValidationInput): Function<ValidationResult, ValidationResult> {
    override fun apply(it: ValidationResult): ValidationResult {
        if(!it.isValid) return it

        // Precondition: the value is a String, since this cast sits outside the try.
        val value = input.value as String

        try {
            validator.type.check(value)
        } catch(e: Exception) {
            AppLogger.errorWithException(validator.logTag, "failed to parse number: $value", e)
            return ValidationResult.withError(input.tag, validator.resources.getText(R.string.validation_error_invalid_number))
        }

        return ValidationResult.valid(input.tag)
    }
}
