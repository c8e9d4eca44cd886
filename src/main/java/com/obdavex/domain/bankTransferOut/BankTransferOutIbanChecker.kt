/*
 * Validates an IBAN against the IBAN transfer-field rules first, then asks the check service, and
 * routes any error through CheckIbanErrorMapper.
 */
package com.obdavex.domain.bankTransferOut

import com.obdavex.core.keys.ValidationRuleSource
import com.obdavex.banktransfer.CheckIbanSource
import com.obdavex.model.bankTransfer.CheckIbanResult
import com.obdavex.model.validation.OnpexTransferField
import io.reactivex.Single

class BankTransferOutIbanChecker(
        internal val service: CheckIbanSource,
        private val validationRulesUseCase: ValidationRuleSource
) : IbanChecker {

    override fun checkIban(iban: String): Single<CheckIbanResult> {
        // firstOrError takes only the first rules emission, so later rule updates are ignored, and
        // an empty rules stream fails before the service is called. Errors from the rule mapping
        // steps also go through CheckIbanErrorMapper.
        return validationRulesUseCase.getOnpexTransferRules(OnpexTransferField.IBAN)
                .map(IbanRuleMapper(iban))
                .map(IbanValidationErrorThrower)
                .firstOrError()
                .flatMap(CheckIbanFunction(this, iban))
                .onErrorResumeNext(CheckIbanErrorMapper(iban))
    }
}
