/*
 * Sends an outgoing bank transfer. The request shape comes from whichever payment data
 * BankTransferOutData carries, and the request is posted for the source account on the network
 * scheduler.
 */
package com.obdavex.banktransfer

import com.obdavex.model.bankTransfer.BankTransferOutData
import com.obdavex.services.bankTransfer.api.BankTransferApi
import com.obdavex.services.bankTransfer.api.model.BankTransferMapper
import io.reactivex.Completable
import io.reactivex.Scheduler

class BankTransferOutRepository(
        private val api: BankTransferApi,
        private val mapper: BankTransferMapper,
        private val network: Scheduler
) : BankTransferOutSender {

    /**
     * defer builds the request only when subscribed, so mapping errors are also delivered on the
     * network scheduler.
     */
    override fun send(data: BankTransferOutData): Completable =
            Completable.defer {

                // Checks run in order, so data holding both faster-payments and SEPA fields goes
                // out as faster payments. Data with none of the three fails with
                // IllegalArgumentException.
                when {
                    data.fPaymentsData != null -> api.send(data.sourceAccount.id, mapper.toFasterPaymentsRequest(data))
                    data.sepaData != null -> api.send(data.sourceAccount.id, mapper.toSepaSwiftRequest(data))
                    data.swiftData != null -> api.send(data.sourceAccount.id, mapper.toSwiftRequest(data))
                    else -> Completable.error(IllegalArgumentException("invalid BankTransferOutData arg"))
                }

            }
            .subscribeOn(network)
}
