/*
 * Maps the Boolean from the crypto address check to a ValidationResult under the input's tag.
 * False gives an error with the invalid-crypto-address text, read through the step's validator
 * resources; true gives a valid result.
 */
package com.obdavex.domain.validation.address

import com.obdavex.di3.StringResources
import com.obdavex.domain.validation.ValidationResult
import io.reactivex.functions.Function

internal class CryptoAddressResultMapper(
    private val validator: CryptoAddressValidationStep
) : Function<Boolean, ValidationResult> {

    override fun apply(valid: Boolean) =
        if (!valid) {
            val message = validator.validator.resources
                .getText(StringResources.validation_error_invalid_crypto_address)
            ValidationResult.withError(validator.input.tag, message)

        } else {
            ValidationResult.valid(validator.input.tag)
        }
}
