/*
 * Applies one static validation rule to the stored IBAN, so a stream of rules can be mapped to a
 * stream of their results.
 */
package com.obdavex.domain.bankTransferOut

import com.obdavex.model.validation.StaticValidationRule
import com.obdavex.model.validation.ValidationRuleResult
import io.reactivex.functions.Function

internal class IbanRuleMapper(private val iban: String) : Function<StaticValidationRule, ValidationRuleResult> {

    override fun apply(it: StaticValidationRule): ValidationRuleResult {
        return it.validate(iban)
    }

}
