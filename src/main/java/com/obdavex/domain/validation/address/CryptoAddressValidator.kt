/*
 * Validates a crypto address input in two ordered stages: NotEmptyValidator first, then
 * CryptoAddressValidationStep on its result. The step reads resources and the payment view back
 * from this object to check the text and build its error message.
 */
package com.obdavex.domain.validation.address

import android.content.res.Resources
import com.obdavex.core.components.crypto.CryptoPaymentView
import com.obdavex.domain.validation.NotEmptyValidator
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.ValidationResult
import com.obdavex.domain.validation.ValidationRule
import io.reactivex.Single

class CryptoAddressValidator(
    val resources: Resources,
    val validator: CryptoPaymentView
) : ValidationRule {

    override fun validate(input: ValidationInput): Single<ValidationResult> {

        return NotEmptyValidator(resources)
            .validate(input)
            .flatMap(CryptoAddressValidationStep(this, input))
    }
}
