/*
 * Second stage of crypto address validation, run through flatMap after the not-empty check.
 * Otherwise the trimmed input goes to the payment view's validateMessage, and the Boolean is
 * mapped to a result.
 */
package com.obdavex.domain.validation.address

import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.ValidationResult
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class CryptoAddressValidationStep(
    val validator: CryptoAddressValidator,
    val input: ValidationInput
) : Function<ValidationResult, SingleSource<ValidationResult>> {

    override fun apply(validationResult: ValidationResult): Single<ValidationResult> {

        // An earlier failure is returned unchanged, so the payment view is only queried for input
        // that passed the not-empty check.
        if (!validationResult.isValid) {
            return Single.just(validationResult)
        }

        // strips spaces and control characters from both ends
        val value = input.value!!.toString().trim { it <= ' ' }

        return validator.validator.validateMessage(value)
            .map(CryptoAddressResultMapper(this))
    }
}
