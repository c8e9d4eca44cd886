/*
 * Maps the Boolean from the destination tag check to a ValidationResult under the input's tag. On
 * false, the error text comes from the resource id that DestinationTagProvider gives for the
 * payment view's currency, so the wording can differ per currency.
 */
package com.obdavex.domain.validation.address

import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.ValidationResult
import io.reactivex.functions.Function

internal class DestinationTagResultMapper(
    private val validator: DestinationTagValidator,
    private val input: ValidationInput
) : Function<Boolean, ValidationResult> {

    override fun apply(valid: Boolean) =
        if (!valid) {
            val currency = validator.validator.currency
            val tagName = validator.destinationTagProvider
                .forCurrency(currency)
                .validationErrorResId

            val message = validator.resources.getText(tagName)
            ValidationResult.withError(input.tag, message)

        } else {
            ValidationResult.valid(input.tag)
        }
}
