/*
 * Rx map step for AmountValidator: a valid earlier result is replaced by the amount check, and an
 * error passes through unchanged.
 */
package com.obdavex.domain.validation

import io.reactivex.functions.Function

internal class AmountResultMapper(private val owner: AmountValidator,
                                 private val input: ValidationInput) : Function<ValidationResult, ValidationResult> {
    override fun apply(it: ValidationResult): ValidationResult {
        return if (it.isValid()) AmountValidator.validateAmount(owner, input) else it
    }
}
