/*
 * Maps an IBAN check error to a fallback Single result.
 */
package com.obdavex.domain.bankTransferOut

import com.obdavex.model.bankTransfer.CheckIbanResult
import com.obdavex.model.error.bankTransfer.IbanValidationException
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class CheckIbanErrorMapper(private val iban: String) : Function<Throwable, SingleSource<out CheckIbanResult>> {
    override fun apply(it: Throwable): SingleSource<out CheckIbanResult> {
        // Validation errors give the empty result; every other error gives a result built from
        // this IBAN and true.
        return if (it is IbanValidationException) {
            Single.just(CheckIbanResult.empty)
        } else {
            Single.just(CheckIbanResult(iban, true))
        }
    }
}
