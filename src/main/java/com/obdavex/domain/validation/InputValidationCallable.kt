/*
 * Wraps one LengthValidator check as a Callable, so it runs only when call is invoked.
 */
package com.obdavex.domain.validation

import java.util.concurrent.Callable

internal class InputValidationCallable(val validator: LengthValidator, val input: ValidationInput) : Callable<ValidationResult> {
    override fun call(): ValidationResult {
        return validator.validateFromCallable(input)
    }
}
