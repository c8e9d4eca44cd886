/*
 * Delegates IBAN checking to IbanChecker and maps its verdict into a valid or error result for the
 * input's tag.
 */
package com.obdavex.domain.validation

import android.content.res.Resources
import com.obdavex.di3.StringResources
import com.obdavex.domain.bankTransferOut.IbanChecker
import io.reactivex.Single

class IbanValidator(private val useCase: IbanChecker,
                             private val resources: Resources) : ValidationRule {

    override fun validate(input: ValidationInput): Single<ValidationResult> {
        // Calling toString on a null value yields the text "null", which is passed to the checker
        // as is. Errors from the checker propagate through the returned Single.
        return useCase.checkIban(input.value.toString())
            .map {
                if (it.isValid) {
                    ValidationResult.valid(input.tag)
                } else {
                    ValidationResult.withError(input.tag, resources.getText(StringResources.validation_error_onpex_transfer_out_iban))
                }
            }
    }
}
