/*
 * On invocation, recomputes the presenter's send-enabled state first, then disables the view's
 * next control.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter

internal class HideProgressAction(

    private val presenter: CryptoTransferAddressPresenter

) : Function0<Unit> {

    override fun invoke() {
        presenter.updateSendEnabled()
        presenter.view.setNextEnabled(false)
    }
}
