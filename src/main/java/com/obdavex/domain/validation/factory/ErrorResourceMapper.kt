/*
 * Turns a text predicate into a full validation function. The input's value must be a CharSequence
 * that validateText accepts to count as valid. Anything else gets the error text, including a null
 * value or a number such as 42.
 */
package com.obdavex.domain.validation.factory

import androidx.annotation.StringRes
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.ValidationResult

internal class ErrorResourceMapper(
        private val validatorFactory: DefaultValidatorFactory,
        private val validateText: (CharSequence) -> Boolean,
        @StringRes private val errorResId: Int
) : (ValidationInput) -> ValidationResult {

    override fun invoke(input: ValidationInput): ValidationResult {
        val text = input.value as? CharSequence
        return when {
            // The error text is read from the factory's resources each time a check fails, rather
            // than once when the mapper is built.
            text != null && validateText(text) -> ValidationResult.valid(input.tag)
            else -> ValidationResult.withError(input.tag, validatorFactory.resources.getText(errorResId))
        }
    }

}
