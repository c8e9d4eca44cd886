/*
 * Contract for checking an IBAN string, yielding one CheckIbanResult asynchronously.
 */
package com.obdavex.banktransfer

import com.obdavex.model.bankTransfer.CheckIbanResult
import io.reactivex.Single

interface CheckIbanSource {

    fun checkIban(iban: String): Single<CheckIbanResult>
}
