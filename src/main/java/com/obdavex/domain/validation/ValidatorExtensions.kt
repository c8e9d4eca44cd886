package com.obdavex.domain.validation

import io.reactivex.Completable

/**
 * Performs validation of the [input] and returns a [Completable]
 * that completes if the result is valid or fails otherwise.
 *
 * @param input [ValidationInput] to be validated.
 * @return [Completable] when validation is successful,
 * or [ValidationException] error in otherwise.
 */
fun ValidationRule.validateAndThrow(input: ValidationInput): Completable {
    // A valid result is dropped by ignoreElement, while an invalid one is thrown by the checker
    // and becomes this Completable's error.
    return validate(input).doOnSuccess(ValidationResultChecker).ignoreElement()
}
