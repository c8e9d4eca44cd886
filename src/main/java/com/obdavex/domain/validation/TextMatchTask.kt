/*
 * Compares the input text with the owner's target, read at call time so the latest value is used;
 * a null text never matches.
 */
package com.obdavex.domain.validation

import java.util.concurrent.Callable

internal class TextMatchTask(private val owner: TextMatchValidator,
                            private val text: String?, private val input: ValidationInput) : Callable<ValidationResult> {
    override fun call(): ValidationResult {
        return if (text != owner.textToMatch()) {
            ValidationResult.withError(input.tag, owner.resources.getText(owner.errorResId))
        } else {
            ValidationResult.valid(input.tag)
        }
    }
}
