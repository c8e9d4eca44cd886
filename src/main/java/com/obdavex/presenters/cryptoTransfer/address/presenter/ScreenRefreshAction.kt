/*
 * No-argument function object that asks the presenter's view to refresh.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter

internal class ScreenRefreshAction(private val presenter: CryptoTransferAddressPresenter) :
        () -> Unit {
    override fun invoke() {
        presenter.view.refresh()
    }
}
