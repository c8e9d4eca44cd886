package com.obdavex.domain.validation

import io.reactivex.Completable
import io.reactivex.Single

/**
 * validateAll signals failure as an error, while validateAllResults returns the invalid results in
 * the list with isValid false, so callers can show every field's error.
 */
interface MultiValidator {

    /**
     * Performs validation for all passed [inputs].
     * Returns [Completable] that completes if all validations were successful.
     * Otherwise error will be passed with [ValidationException]
     *
     * @param inputs List of inputs to be validated.
     * @return Completable that fails with [ValidationException] if [inputs] has at least one invalid input.
     * Or completes successfully if all validations are success.
     */
    fun validateAll(vararg inputs: ValidationInput): Completable

    /**
     * Performs validation for all passed [inputs].
     * Each [ValidationInput] could have multiple validation results.
     * @param inputs List of inputs to be validated.
     * @return List of all validation results for each input and attached validators.
     */
    fun validateAllResults(vararg inputs: ValidationInput): Single<List<ValidationResult>>
}
