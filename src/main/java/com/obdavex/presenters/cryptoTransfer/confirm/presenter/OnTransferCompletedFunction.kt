/*
 * Callback that forwards a TransferResponse to the presenter's onTransferCompleted and does
 * nothing else with the response itself.
 */
package com.obdavex.presenters.cryptoTransfer.confirm.presenter

import com.obdavex.model.transfer.TransferResponse

internal class OnTransferCompletedFunction(private val presenter: CryptoTransferConfirmationPresenter)
    : (TransferResponse) -> Unit {

    override fun invoke(transferResponse: TransferResponse) =
            presenter.onTransferCompleted(transferResponse)
}
