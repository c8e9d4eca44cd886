/*
 * Checks an IBAN through the bank transfer API on the io scheduler and maps the response to a
 * CheckIbanResult.
 */
package com.obdavex.banktransfer

import com.obdavex.model.bankTransfer.CheckIbanResult
import com.obdavex.services.bankTransfer.api.BankTransferApi
import com.obdavex.services.bankTransfer.api.model.BankTransferMapper
import io.reactivex.Scheduler
import io.reactivex.Single

class BankTransferIbanService(
        private val api: BankTransferApi,
        private val io: Scheduler,
        private val mapper: BankTransferMapper
) : CheckIbanSource {

    /**
     * Blank input returns CheckIbanResult.empty with no network call. Any other input is trimmed
     * first, so " X " is sent as "X".
     */
    override fun checkIban(iban: String): Single<CheckIbanResult> =
            if (iban.isBlank()) Single.just(CheckIbanResult.empty)
            else api.checkIban(iban.trim()).subscribeOn(io).map(mapper::toCheckIbanResult)
}
