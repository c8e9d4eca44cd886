/*
 * Maps every IBAN-check error to CheckIbanResult.empty, so a failed check emits an ordinary result
 * instead.
 */
package com.obdavex.presenters.transfer.out.validateIban

import com.obdavex.model.bankTransfer.CheckIbanResult
import io.reactivex.functions.Function

object IbanCheckErrorMapper : Function<Throwable, CheckIbanResult> {

    override fun apply(throwable: Throwable): CheckIbanResult = CheckIbanResult.empty
}
