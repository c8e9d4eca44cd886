/*
 * Callable for Single.fromCallable that invokes the rule's function on the captured input at
 * subscription time.
 */
package com.obdavex.domain.validation

import java.util.concurrent.Callable

internal class MapFunctionTask(private val owner: FunctionValidationRule,
                              private val input: ValidationInput) : Callable<ValidationResult> {
    override fun call(): ValidationResult {
        return owner.function(input)
    }
}
