/*
 * Runs each wrapped rule on one input, collects every result into a list (flatMap may order them
 * by completion rather than list order), then reduces that list with mergeFunction.
 */
package com.obdavex.domain.validation

import io.reactivex.Observable
import io.reactivex.Single

internal class CompositeValidationRule(private val validators: List<ValidationRule>, private val mergeFunction: (List<ValidationResult>) -> ValidationResult = FirstValidResultSelector) : ValidationRule {

    override fun validate(input: ValidationInput): Single<ValidationResult> {
        return Observable.fromIterable(validators)
            .flatMap(ValidateToObservable(input))
            .toList()
            .map(mergeFunction)
    }
}
