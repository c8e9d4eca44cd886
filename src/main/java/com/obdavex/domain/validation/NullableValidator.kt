package com.obdavex.domain.validation

import io.reactivex.Single

/**
 * Allow input values to be null.
 *
 * If input value is null then a success result with the input's tag is returned.
 * Otherwise delegates to successor.
 */
class NullableValidator(val validator: ValidationRule) : ValidationRule {

    override fun validate(input: ValidationInput): Single<ValidationResult> {
        // Deferring makes the null check happen at subscription, not when validate is called.
        return Single.defer(DeferredValidationCallable(this, input))
    }
}
