/*
 * Turns a failed validation result into a thrown IbanValidationException, which RxJava passes on
 * as a stream error; a passing result just yields Unit.
 */
package com.obdavex.domain.bankTransferOut

import com.obdavex.model.error.bankTransfer.IbanValidationException
import com.obdavex.model.validation.ValidationRuleResult
import io.reactivex.functions.Function

internal object IbanValidationErrorThrower : Function<ValidationRuleResult, Unit> {

    override fun apply(result: ValidationRuleResult) {
        if (result.isFailure) {
            throw IbanValidationException()
        }
    }

}
