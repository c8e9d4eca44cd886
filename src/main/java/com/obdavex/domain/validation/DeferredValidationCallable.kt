/*
 * Runs inside Single.defer for NullableValidator: at subscription, a null value yields a valid
 * result with the input's tag, and anything else goes to the wrapped rule.
 */
package com.obdavex.domain.validation

import io.reactivex.Single
import java.util.concurrent.Callable

internal class DeferredValidationCallable(val validator: NullableValidator, private val input: ValidationInput) : Callable<Single<ValidationResult>> {
    override fun call(): Single<ValidationResult> {
        return when {
            input.value == null -> Single.just(ValidationResult.valid(input.tag))
            else -> validator.validator.validate(input)
        }
    }
}
