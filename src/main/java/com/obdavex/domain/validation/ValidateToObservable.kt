/*
 * Runs one rule on the captured input as an Observable, so many rules can be flatMapped together.
 */
package com.obdavex.domain.validation

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class ValidateToObservable(private val input: ValidationInput) : Function<ValidationRule, Observable<ValidationResult>> {
    override fun apply(validator: ValidationRule): Observable<ValidationResult> {
        return validator.validate(input).toObservable()
    }
}
