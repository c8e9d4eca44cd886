/*
 * Callback that hands each refreshed TransferConfirmModel to the presenter's onDataRefreshed.
 */
package com.obdavex.presenters.cryptoTransfer.confirm.presenter

internal class OnDataRefreshedFunction(private val presenter: CryptoTransferConfirmationPresenter)
    : (TransferConfirmModel) -> Unit {

    override fun invoke(model: TransferConfirmModel) = presenter.onDataRefreshed(model)
}
