/*
 * Turns one StaticValidationRule into a ValidationResult by validating the trimmed text. Any
 * failure yields the owner's single error message, so the rule's own failure details are not used.
 */
package com.obdavex.domain.validation

import com.obdavex.model.validation.StaticValidationRule
import io.reactivex.functions.Function

internal class RuleResultMapper(private val owner: RuleStreamValidator,
                               private val text: String?, private val input: ValidationInput) : Function<StaticValidationRule, ValidationResult> {
    override fun apply(it: StaticValidationRule): ValidationResult {
        val validationResult = it.validate(text)
        return if (validationResult.isFailure) {
            ValidationResult.withError(input.tag, owner.resources.getText(owner.errorResId))
        } else {
            ValidationResult.valid(input.tag)
        }
    }
}
