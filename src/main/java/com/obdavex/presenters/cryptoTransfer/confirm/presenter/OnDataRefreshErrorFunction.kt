/*
 * Forwards a data refresh error to the presenter and returns the presenter's Boolean answer.
 */
package com.obdavex.presenters.cryptoTransfer.confirm.presenter

internal class OnDataRefreshErrorFunction(private val presenter: CryptoTransferConfirmationPresenter)
    : (Throwable) -> Boolean {

    override fun invoke(throwable: Throwable) = presenter.onDataRefreshError(throwable)
}
