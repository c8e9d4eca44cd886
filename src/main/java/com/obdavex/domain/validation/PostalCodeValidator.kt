/*
 * Validates postal code fields with a form validator built once at construction, and both
 * MultiValidator methods delegate to it.
 */
package com.obdavex.domain.validation

import com.obdavex.R
import com.obdavex.domain.validation.factory.ValidatorFactory
import io.reactivex.Completable
import io.reactivex.Single

class PostalCodeValidator(validatorFactory: ValidatorFactory) : MultiValidator {
    private val validator = validatorFactory.formBuilder().run {
        val notEmpty = validatorFactory.notEmpty()
        // Wrapped as optional, so empty text skips the character check and only notEmpty reports
        // it.
        val allowedCharacters = validatorFactory.optional(validatorFactory.regex("[a-zA-Z0-9 ]".toRegex(), R.string.validation_error_postcode_contains_illegal_char))

        // All rules apply to one tag; e.g. the two-character "AB" fails lengthMin(3).
        addValidators(ValidatedField.POSTAL_CODE, notEmpty, validatorFactory.lengthMin(3), validatorFactory.lengthMax(8), allowedCharacters)

        build()
    }

    override fun validateAll(vararg inputs: ValidationInput): Completable =
        validator.validateAll(*inputs)

    override fun validateAllResults(vararg inputs: ValidationInput): Single<List<ValidationResult>> =
        validator.validateAllResults(*inputs)

    companion object
}
