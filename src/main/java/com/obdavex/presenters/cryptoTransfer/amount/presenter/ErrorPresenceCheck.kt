/*
 * Returns true for any Throwable only while the presenter has a non-null rate.
 */
package com.obdavex.presenters.cryptoTransfer.amount.presenter

internal class ErrorPresenceCheck(private val presenter: CryptoTransferAmountEnterPresenter) : (Throwable) -> Boolean {
    override operator fun invoke(t: Throwable): Boolean = presenter.rate != null
}
