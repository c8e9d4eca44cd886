/*
 * Validates a destination tag input without a not-empty stage. The trimmed text goes straight to
 * the payment view's validateAddress, and DestinationTagResultMapper turns the Boolean into a
 * result.
 */
package com.obdavex.domain.validation.address

import android.content.res.Resources
import com.obdavex.destinationtag.DestinationTagProvider
import com.obdavex.core.components.crypto.CryptoPaymentView
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.ValidationResult
import com.obdavex.domain.validation.ValidationRule
import io.reactivex.Single

class DestinationTagValidator(
    val resources: Resources,
    val validator: CryptoPaymentView,
    val destinationTagProvider: DestinationTagProvider
) : ValidationRule {

    /**
     * A null value becomes an empty string through orEmpty, so null input is matched against the
     * tag rule instead of throwing.
     */
    override fun validate(input: ValidationInput): Single<ValidationResult> {

        // strips spaces and control characters from both ends
        return validator.validateAddress(input.value?.toString()?.trim { it <= ' ' }.orEmpty())
            .map(DestinationTagResultMapper(this, input))
    }
}
