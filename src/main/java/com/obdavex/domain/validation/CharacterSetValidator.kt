/*
 * Checks that a string value contains only allowed characters, either lazily as a Single through
 * RegexValidationTask or directly through validateSync; both paths share checkCharacters.
 */
package com.obdavex.domain.validation

import android.content.res.Resources
import com.obdavex.R
import io.reactivex.Single
import kotlin.text.Regex

class CharacterSetValidator(private val allowedCharacters: Regex, private val resources: Resources, private val errorResId: Int) : ValidationRule, LegacyValidator {
    override fun validate(input: ValidationInput): Single<ValidationResult> {
        return Single.fromCallable(RegexValidationTask(this, input))
    }

    override fun validateSync(input: ValidationInput) = checkCharacters(input)

    private fun checkCharacters(input: ValidationInput): ValidationResult {
        // A null or non-String value fails with the empty-value message rather than the configured
        // error.
        val checkedString = input.value as? String?: return ValidationResult.withError(input.tag, resources.getText(R.string.validation_error_empty_value))
        // Each character is matched alone against the whole regex, so the regex must describe a
        // single character; an empty string passes.
        val checkResult = checkedString.toCharArray().all { allowedCharacters.matches(it.toString()) }
        return if (checkResult) {
            ValidationResult.valid(input.tag)
        } else {
            ValidationResult.withError(input.tag, resources.getString(errorResId))
        }
    }

    companion object {
        fun runValidation(owner: CharacterSetValidator, input: ValidationInput): ValidationResult {
            return owner.checkCharacters(input)
        }
    }
}
