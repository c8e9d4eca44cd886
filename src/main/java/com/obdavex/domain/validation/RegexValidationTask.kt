/*
 * Callable that defers CharacterSetValidator's character check until subscription, reaching its
 * private logic through the companion runValidation bridge.
 */
package com.obdavex.domain.validation

import java.util.concurrent.Callable

internal class RegexValidationTask(private val owner: CharacterSetValidator,
                                  private val input: ValidationInput) : Callable<ValidationResult> {
    override fun call(): ValidationResult {
        return CharacterSetValidator.runValidation(owner, input)
    }
}
