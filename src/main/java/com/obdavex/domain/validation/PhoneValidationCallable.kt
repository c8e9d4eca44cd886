/*
 * Callable bridge that runs PhoneNumberValidator.validateInternal for one input when
 * Single.fromCallable subscribes.
 */
package com.obdavex.domain.validation

import java.util.concurrent.Callable

internal class PhoneValidationCallable(private val validator: PhoneNumberValidator, private val input: ValidationInput) : Callable<ValidationResult> {
    override fun call(): ValidationResult {
        return validator.validateInternal(input)
    }
}
