/*
 * Asks the API for an account's bank transfer details on the network scheduler. The Completable
 * reports only success or failure and carries no value.
 */
package com.obdavex.banktransfer

import com.obdavex.services.bankTransfer.api.BankTransferApi
import io.reactivex.Scheduler

class BankTransferDetailsRepository(
        private val api: BankTransferApi,
        private val network: Scheduler
) : BankTransferDetailsSource {

    override fun requestDetails(accountId: String) =
            api.requestDetails(accountId)
                    .subscribeOn(network)
}
