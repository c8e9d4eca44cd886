/*
 * Wraps a plain function as a rule; MapFunctionTask defers the call until subscription, so
 * exceptions become Single errors.
 */
package com.obdavex.domain.validation

import io.reactivex.Single

class FunctionValidationRule(internal val function: (ValidationInput) -> ValidationResult) : ValidationRule {
    override fun validate(input: ValidationInput): Single<ValidationResult> {
        return Single.fromCallable(MapFunctionTask(this, input))
    }
}
