package com.obdavex.domain.validation

import io.reactivex.Single

/**
 * Takes other [ValidationRule] as successor. Successor is called only for non-empty text input.
 * Any other input always succeeds.
 */
class OptionalValidator(val validator: ValidationRule) : ValidationRule {

    override fun validate(input: ValidationInput): Single<ValidationResult> {
        // Deferring checks emptiness again on each subscription.
        return Single.defer(OptionalValidationCallable(this, input))
    }
}
