/*
 * Passes a Throwable to presenter.onLimitsError and returns that method's Boolean answer as its
 * own.
 */
package com.obdavex.presenters.cryptoTransfer.amount.presenter

internal class OnLimitsErrorReference(
        private val presenter: CryptoTransferAmountEnterPresenter) :
        (Throwable) -> Boolean {
    override fun invoke(err: Throwable): Boolean = presenter.onLimitsError(err)
}
