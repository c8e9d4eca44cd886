/*
 * When invoked, turns the presenter's check off through setCheckEnabled(false).
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter

internal class DisableCheckAction(

    private val presenter: CryptoTransferAddressPresenter

) : Function0<Unit> {

    override fun invoke() = presenter.setCheckEnabled(false)
}
