/*
 * Ignores its Unit input and checks the stored IBAN through the checker's inner service, so the
 * check can follow a step that yields Unit.
 */
package com.obdavex.domain.bankTransferOut

import com.obdavex.model.bankTransfer.CheckIbanResult
import io.reactivex.Single
import io.reactivex.functions.Function

internal class CheckIbanFunction(
        private val service: BankTransferOutIbanChecker,
        private val iban: String
) : Function<Unit, Single<CheckIbanResult>> {
    override fun apply(it: Unit): Single<CheckIbanResult> = service.service.checkIban(iban)
}
