/*
 * Forwards a transfer error to onTransferError and returns the presenter's Boolean result
 * unchanged.
 */
package com.obdavex.presenters.cryptoTransfer.confirm.presenter

internal class OnTransferErrorFunction(private val presenter: CryptoTransferConfirmationPresenter)
    : (Throwable) -> Boolean {

    override fun invoke(throwable: Throwable) = presenter.onTransferError(throwable)
}
