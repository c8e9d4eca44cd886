/*
 * Forwards each Boolean it receives to the presenter's onCheck.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter

internal class CheckReference(

    private val receiver: CryptoTransferAddressPresenter

) : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) = receiver.onCheck(value)
}
