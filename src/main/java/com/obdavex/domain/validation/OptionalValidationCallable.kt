/*
 * Decides at subscription whether to skip validation: null, non-text values and empty text pass as
 * valid with the input's tag, and only non-empty text reaches the wrapped rule.
 */
package com.obdavex.domain.validation

import io.reactivex.Single
import java.util.concurrent.Callable

internal class OptionalValidationCallable(val validator: OptionalValidator, val input: ValidationInput) : Callable<Single<ValidationResult>> {
    override fun call(): Single<ValidationResult> {
        val isEmpty = input.value?.let { it as? CharSequence }?.isEmpty() ?: true

        return if (isEmpty) {
            Single.just(ValidationResult.valid(input.tag))
        } else {
            validator.validator.validate(input)
        }
    }
}
