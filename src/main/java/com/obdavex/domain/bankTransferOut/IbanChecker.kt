/*
 * Contract for checking an IBAN, giving one result through a Single.
 */
package com.obdavex.domain.bankTransferOut

import com.obdavex.model.bankTransfer.CheckIbanResult
import io.reactivex.Single

interface IbanChecker {

    /**
     * Checks the given iban.
     */
    fun checkIban(iban: String): Single<CheckIbanResult>
}
