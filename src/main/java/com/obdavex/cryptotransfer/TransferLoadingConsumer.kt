/*
 * Runs when a transfer is subscribed to and reports a send confirmation to the owner's tracker,
 * using the currency code of the request's destination wallet.
 */
package com.obdavex.cryptotransfer

import com.obdavex.model.transfer.TransferRequest
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class TransferLoadingConsumer(private val owner:CryptoTransferRouter,
                                       private val request: TransferRequest) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        owner.tracker.confirmSend(request.destinationWallet.currency.code)
    }
}
