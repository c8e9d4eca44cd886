/*
 * Subscription callback that ignores the Disposable and reports send-funds confirmation for the
 * transfer destination through the owner's tracker.
 */
package com.obdavex.domain.bankTransferOut

import com.obdavex.analytics.tracking.onBankTransferSendFundsConfirm
import com.obdavex.model.bankTransfer.BankTransferOutData
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class TransferTrackingConsumer(
        private val owner: TransferProcessorImpl,
        private val data: BankTransferOutData
) : Consumer<Disposable> {
    override fun accept(t: Disposable) = owner.tracker.onBankTransferSendFundsConfirm(data.destination)
}
