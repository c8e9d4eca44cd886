/*
 * Sends transfer data through the sender and, on subscription, records the send-funds confirmation
 * with the destination through TransferTrackingConsumer.
 */
package com.obdavex.domain.bankTransferOut

import com.obdavex.analytics.tracking.BankTransferTracker
import com.obdavex.banktransfer.BankTransferOutSender
import com.obdavex.model.bankTransfer.BankTransferOutData
import io.reactivex.Completable

class TransferProcessorImpl(
        private val service: BankTransferOutSender,
        internal val tracker: BankTransferTracker
) : TransferProcessor {
    /**
     * Tracking happens at subscription, so it is recorded even if the send later fails.
     */
    override fun process(data: BankTransferOutData): Completable =
            service.send(data)
                    .doOnSubscribe(TransferTrackingConsumer(this, data))
}
